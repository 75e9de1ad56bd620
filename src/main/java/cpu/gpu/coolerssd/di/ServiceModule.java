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

    public MemoryUsageMonitor provideStatusService(AppContext context) {
        return new MemoryUsageMonitor(context);
    }

    public ScanViewModel provideRepository(AppContext context) {
        return new ScanViewModel(context);
    }

    public RunningAppsViewModel provideCache(AppContext context) {
        return new RunningAppsViewModel(context);
    }

    public CoolDownViewModel provideHttpService(AppContext context) {
        return new CoolDownViewModel(context);
    }

    public CoolingTipViewModel provideDeviceRepository(AppContext context) {
        return new CoolingTipViewModel(context);
    }

    public HelpViewModel provideDeviceInfo(AppContext context) {
        return new HelpViewModel(context);
    }

    public TertiaryPageViewModel provideCoolerInfo(AppContext context) {
        return new TertiaryPageViewModel(context);
    }

    public SecondaryPageViewModel provideSettings(AppContext context) {
        return new SecondaryPageViewModel(context);
    }

}
