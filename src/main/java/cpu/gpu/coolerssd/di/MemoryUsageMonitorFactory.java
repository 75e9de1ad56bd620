/*
 * Adapts ServiceModule.provideMemoryUsageMonitor to Dagger's Factory, reading the AppContext from
 * the given provider on each get. ActivityComponent wraps this factory in DoubleCheck and injects
 * the result into MainActivity.
 */
package cpu.gpu.coolerssd.di;

import com.alc.mvvmframework.di.context.AppContext;
import cpu.gpu.coolerssd.cooling.MemoryUsageMonitor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies MemoryUsageMonitor through provideMemoryUsageMonitor. A null result throws
 * NullPointerException with the given message.
 */
public final class MemoryUsageMonitorFactory implements Factory<MemoryUsageMonitor> {
    private final ServiceModule module;

    private final Provider<AppContext> provider;

    public MemoryUsageMonitorFactory(ServiceModule module, Provider<AppContext> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<MemoryUsageMonitor> create(ServiceModule module, Provider<AppContext> provider) {
        return new MemoryUsageMonitorFactory(module, provider);
    }

    @Override
    public MemoryUsageMonitor get() {
        return Preconditions.checkNotNull(
                module.provideMemoryUsageMonitor(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
