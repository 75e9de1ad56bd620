/*
 * Creates each view model, and the memory monitor, from an AppContext. Every method returns a new
 * instance on each call and the class keeps no state, so whether instances are shared is decided
 * by the callers. The per-type factories call these methods, and ActivityComponent wraps those
 * factories in DoubleCheck.
 */
package cpu.gpu.coolerssd.di;

import com.alc.mvvmframework.di.context.AppContext;
import cpu.gpu.coolerssd.cooling.CoolDownViewModel;
import cpu.gpu.coolerssd.cooling.CoolingTipViewModel;
import cpu.gpu.coolerssd.cooling.HelpViewModel;
import cpu.gpu.coolerssd.cooling.MemoryUsageMonitor;
import cpu.gpu.coolerssd.cooling.RunningAppsViewModel;
import cpu.gpu.coolerssd.cooling.ScanViewModel;
import cpu.gpu.coolerssd.cooling.SecondaryPageViewModel;
import cpu.gpu.coolerssd.cooling.TertiaryPageViewModel;

/**
 * Inversion of Control Container
 * */
public class ServiceModule {

    /**
     * The same context object is passed unchanged to each constructor in this class. No method
     * checks it for null.
     */
    public MemoryUsageMonitor provideMemoryUsageMonitor(AppContext context) {
        return new MemoryUsageMonitor(context);
    }

    public ScanViewModel provideScanViewModel(AppContext context) {
        return new ScanViewModel(context);
    }

    public RunningAppsViewModel provideRunningAppsViewModel(AppContext context) {
        return new RunningAppsViewModel(context);
    }

    public CoolDownViewModel provideCoolDownViewModel(AppContext context) {
        return new CoolDownViewModel(context);
    }

    public CoolingTipViewModel provideCoolingTipViewModel(AppContext context) {
        return new CoolingTipViewModel(context);
    }

    public HelpViewModel provideHelpViewModel(AppContext context) {
        return new HelpViewModel(context);
    }

    public TertiaryPageViewModel provideTertiaryPageViewModel(AppContext context) {
        return new TertiaryPageViewModel(context);
    }

    public SecondaryPageViewModel provideSecondaryPageViewModel(AppContext context) {
        return new SecondaryPageViewModel(context);
    }

}
