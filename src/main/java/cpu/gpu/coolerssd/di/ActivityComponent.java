/*
 * Wires the providers and member injectors for eight activities, and each inject overload only
 * delegates to the matching injector. initialize builds one AppContext provider from the builder's
 * AppModule and feeds it to a factory for each view model or monitor. Each factory is wrapped in
 * DoubleCheck, so within one component every get of a given provider returns the same instance.
 * That means repeated injections of the same activity type receive the same object.
 */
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

public final class ActivityComponent implements ActivityInjector {
    private Provider mAppContextProvider;

    private Provider mMemoryUsageMonitorProvider;

    private MembersInjector mMainInjector;

    private Provider mScanViewModelProvider;

    private MembersInjector mScanInjector;

    private Provider mRunningAppsViewModelProvider;

    private MembersInjector mRunningListInjector;

    private Provider mCoolDownViewModelProvider;

    private MembersInjector mCoolDownInjector;

    private Provider mCoolingTipViewModelProvider;

    private MembersInjector mCoolingTipInjector;

    private Provider mHelpViewModelProvider;

    private MembersInjector mHelpInjector;

    private Provider mTertiaryPageViewModelProvider;

    private MembersInjector mSplashInjector;

    private Provider mSecondaryPageViewModelProvider;

    private MembersInjector mSettingsInjector;

    /**
     * The constructor is package-private, so instances come from ActivityComponentBuilder.build.
     * build has already required an AppModule and supplied a default ServiceModule. The assert
     * only runs when assertions are enabled.
     */
    ActivityComponent(ActivityComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static ActivityComponentBuilder builder() {
        return new ActivityComponentBuilder();
    }


    /**
     * Order matters because each create call captures the field's current value. The app context
     * provider must exist before any factory, and each provider before the injector that uses it;
     * reordering would pass nulls.
     */
    private void initialize(final ActivityComponentBuilder builder) {
        // Every provider is wrapped by DoubleCheck.provider, and each is built from the shared app context
        // provider.
        this.mAppContextProvider = DoubleCheck.provider(AppContextFactory.create(builder.appModule));
        this.mMemoryUsageMonitorProvider =
                DoubleCheck.provider(MemoryUsageMonitorFactory.create(builder.serviceModule, mAppContextProvider));
        // MainActivity receives the MemoryUsageMonitor rather than a view model.
        this.mMainInjector = MainActivityMembersInjector.create(mMemoryUsageMonitorProvider);
        this.mScanViewModelProvider =
                DoubleCheck.provider(ScanViewModelFactory.create(builder.serviceModule, mAppContextProvider));
        this.mScanInjector = ScanActivityMembersInjector.create(mScanViewModelProvider);
        this.mRunningAppsViewModelProvider =
                DoubleCheck.provider(RunningAppsViewModelFactory.create(builder.serviceModule, mAppContextProvider));
        this.mRunningListInjector = RunningListActivityMembersInjector.create(mRunningAppsViewModelProvider);
        this.mCoolDownViewModelProvider =
                DoubleCheck.provider(CoolDownViewModelFactory.create(builder.serviceModule, mAppContextProvider));
        this.mCoolDownInjector = CoolDownActivityInjector.create(mCoolDownViewModelProvider);
        this.mCoolingTipViewModelProvider =
                DoubleCheck.provider(CoolingTipViewModelFactory.create(builder.serviceModule, mAppContextProvider));
        this.mCoolingTipInjector = CoolingTipActivityInjector.create(mCoolingTipViewModelProvider);

        this.mHelpViewModelProvider =
                DoubleCheck.provider(HelpViewModelFactory.create(builder.serviceModule, mAppContextProvider));
        this.mHelpInjector = HelpActivityInjector.create(mHelpViewModelProvider);

        this.mTertiaryPageViewModelProvider =
                DoubleCheck.provider(TertiaryPageViewModelFactory.create(builder.serviceModule, mAppContextProvider));
        this.mSplashInjector = SplashActivityMembersInjector.create(mTertiaryPageViewModelProvider);

        this.mSecondaryPageViewModelProvider =
                DoubleCheck.provider(SecondaryPageViewModelFactory.create(builder.serviceModule, mAppContextProvider));
        this.mSettingsInjector = SettingsActivityMembersInjector.create(mSecondaryPageViewModelProvider);
    }


    /**
     * Every inject call draws from the DoubleCheck providers, so injecting a second
     * CoolDownActivity hands it the same CoolDownViewModel as the first.
     */
    @Override
    public void inject(CoolDownActivity coolDownActivity) {
        mCoolDownInjector.injectMembers(coolDownActivity);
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
        mSplashInjector.injectMembers(splashActivity);
    }
}
