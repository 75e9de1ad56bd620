package cpu.gpu.coolerssd.di;

import com.alc.mvvmframework.di.context.AppContext;
import cpu.gpu.coolerssd.cooling.CoolingTipViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies CoolingTipViewModel through provideDeviceRepository. A null result throws
 * NullPointerException with the given message.
 */
public final class StatusRepositoryFactory implements Factory<CoolingTipViewModel> {
    private final ServiceModule module;

    private final Provider<AppContext> provider;

    public StatusRepositoryFactory(ServiceModule module, Provider<AppContext> provider) {
        // These asserts check only when assertions are enabled. Otherwise a null is caught only
        // later, at get time.
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<CoolingTipViewModel> create(ServiceModule module, Provider<AppContext> provider) {
        return new StatusRepositoryFactory(module, provider);
    }

    @Override
    public CoolingTipViewModel get() {
        return Preconditions.checkNotNull(
                module.provideDeviceRepository(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
