package cpu.gpu.coolerssd.di;

import com.alc.mvvmframework.di.module.AppContextFactory;
import cpu.gpu.coolerssd.view.activity.CoolDownActivity;
import cpu.gpu.coolerssd.view.activity.CoolDownActivityInjector;
import cpu.gpu.coolerssd.view.activity.CoolingTipActivity;
import cpu.gpu.coolerssd.view.activity.CoolingTipActivityInjector;
import cpu.gpu.coolerssd.view.activity.HelpActivity;
import cpu.gpu.coolerssd.view.activity.HelpActivityInjector;
import cpu.gpu.coolerssd.view.activity.MainActivity;
import cpu.gpu.coolerssd.view.activity.MainActivityMembersInjector;
import cpu.gpu.coolerssd.view.activity.RunningListActivity;
import cpu.gpu.coolerssd.view.activity.RunningListActivityMembersInjector;
import cpu.gpu.coolerssd.view.activity.ScanActivity;
import cpu.gpu.coolerssd.view.activity.ScanActivityMembersInjector;
import cpu.gpu.coolerssd.view.activity.SettingsActivity;
import cpu.gpu.coolerssd.view.activity.SettingsActivityMembersInjector;
import cpu.gpu.coolerssd.view.activity.SplashActivity;
import cpu.gpu.coolerssd.view.activity.SplashActivityMembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Hand-wired component that builds one provider per view model and one members injector per
 * activity.
 */
public final class ActivityComponent implements ActivityInjector {
    private Provider mAppContextProvider;

    private Provider mDeviceStatusProvider;

    private MembersInjector mMainInjector;

    private Provider mRepositoryProvider;

    private MembersInjector mScanInjector;

    private Provider mCoolDownProvider;

    private MembersInjector mRunningListInjector;

    private Provider mCoolerInfoProvider;

    private MembersInjector mCoolDownInjector;

    private Provider mCoolerServiceProvider;

    private MembersInjector mCoolingTipInjector;

    private Provider mSettingsProvider;

    private MembersInjector mHelpInjector;

    private Provider mConfigProvider;

    private MembersInjector mSplashInjector;

    private Provider mDeviceProvider;

    private MembersInjector mSettingsInjector;

    /**
     * This is only reachable through ActivityComponentBuilder.build, which has already checked
     * appModule and defaulted serviceModule.
     */
    ActivityComponent(ActivityComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static ActivityComponentBuilder builder() {
        return new ActivityComponentBuilder();
    }


    private void initialize(final ActivityComponentBuilder builder) {
        // Every provider is wrapped by DoubleCheck.provider, and each is built from the shared app context
        // provider.
        this.mAppContextProvider = DoubleCheck.provider(AppContextFactory.create(builder.appModule));
        // Order matters: each injector reads a provider field, so that provider must be assigned
        // before its injector is created.
        this.mDeviceStatusProvider =
                DoubleCheck.provider(DeviceInfoFactory.create(builder.serviceModule, mAppContextProvider));
        this.mMainInjector = MainActivityMembersInjector.create(mDeviceStatusProvider);
        // Field names do not follow the types. For example, this field holds ScanViewModel
        // instances for ScanActivity.
        this.mRepositoryProvider =
                DoubleCheck.provider(CoolerServiceFactory.create(builder.serviceModule, mAppContextProvider));
        this.mScanInjector = ScanActivityMembersInjector.create(mRepositoryProvider);
        this.mCoolDownProvider =
                DoubleCheck.provider(CoolerInfoFactory.create(builder.serviceModule, mAppContextProvider));
        this.mRunningListInjector = RunningListActivityMembersInjector.create(mCoolDownProvider);
        // This field feeds CoolDownActivity with CoolDownViewModel.
        this.mCoolerInfoProvider =
                DoubleCheck.provider(HttpServiceFactory.create(builder.serviceModule, mAppContextProvider));
        this.mCoolDownInjector = CoolDownActivityInjector.create(mCoolerInfoProvider);
        this.mCoolerServiceProvider =
                DoubleCheck.provider(StatusRepositoryFactory.create(builder.serviceModule, mAppContextProvider));
        this.mCoolingTipInjector = CoolingTipActivityInjector.create(mCoolerServiceProvider);

        // This field feeds HelpActivity with HelpViewModel.
        this.mSettingsProvider =
                DoubleCheck.provider(DeviceRepositoryFactory.create(builder.serviceModule, mAppContextProvider));
        this.mHelpInjector = HelpActivityInjector.create(mSettingsProvider);

        this.mConfigProvider =
                DoubleCheck.provider(ConfigFactory.create(builder.serviceModule, mAppContextProvider));
        this.mSplashInjector = SplashActivityMembersInjector.create(mConfigProvider);

        this.mDeviceProvider =
                DoubleCheck.provider(SettingsFactory.create(builder.serviceModule, mAppContextProvider));
        this.mSettingsInjector = SettingsActivityMembersInjector.create(mDeviceProvider);
    }


    @Override
    public void inject(CoolDownActivity coolerInfoActivity) {
        mCoolDownInjector.injectMembers(coolerInfoActivity);
    }

    @Override
    public void inject(CoolingTipActivity coolingTipActivity) {
        mCoolingTipInjector.injectMembers(coolingTipActivity);
    }

    @Override
    public void inject(HelpActivity helpActivity) {
        mHelpInjector.injectMembers(helpActivity);
    }

    @Override
    public void inject(MainActivity mainActivity) {
        mMainInjector.injectMembers(mainActivity);
    }

    @Override
    public void inject(RunningListActivity runningListActivity) {
        mRunningListInjector.injectMembers(runningListActivity);
    }

    @Override
    public void inject(ScanActivity scanActivity) {
        mScanInjector.injectMembers(scanActivity);
    }

    @Override
    public void inject(SettingsActivity settingsActivity) {
        mSettingsInjector.injectMembers(settingsActivity);
    }

    @Override
    public void inject(SplashActivity splashActivity) {
        mSplashInjector.injectMembers(splashActivity);   }
}
