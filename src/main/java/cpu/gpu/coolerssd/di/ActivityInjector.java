/*
 * Declares one inject overload per activity type, so the static type at the call site picks which
 * activity's members are filled. ActivityComponent implements each overload by delegating to a
 * member injector.
 */
package cpu.gpu.coolerssd.di;

import cpu.gpu.coolerssd.view.activity.CoolDownActivity;
import cpu.gpu.coolerssd.view.activity.CoolingTipActivity;
import cpu.gpu.coolerssd.view.activity.HelpActivity;
import cpu.gpu.coolerssd.view.activity.MainActivity;
import cpu.gpu.coolerssd.view.activity.RunningListActivity;
import cpu.gpu.coolerssd.view.activity.ScanActivity;
import cpu.gpu.coolerssd.view.activity.SettingsActivity;
import cpu.gpu.coolerssd.view.activity.SplashActivity;

public interface ActivityInjector {
    void inject(CoolDownActivity coolDownActivity);
    void inject(CoolingTipActivity coolingTipActivity);

    void inject(HelpActivity helpActivity);

    void inject(MainActivity mainActivity);

    void inject(RunningListActivity runningListActivity);

    void inject(ScanActivity scanActivity);

    void inject(SettingsActivity settingsActivity);

    void inject(SplashActivity splashActivity);

}
