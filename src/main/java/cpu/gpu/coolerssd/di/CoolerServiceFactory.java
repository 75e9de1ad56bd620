package cpu.gpu.coolerssd.di;

import com.alc.mvvmframework.di.context.AppContext;
import cpu.gpu.coolerssd.cooling.ScanViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ScanViewModel through provideRepository. A null result throws NullPointerException with
 * the given message.
 */
public final class CoolerServiceFactory implements Factory<ScanViewModel> {
    private final ServiceModule module;

    private final Provider<AppContext> provider;

    public CoolerServiceFactory(ServiceModule module, Provider<AppContext> provider) {
        // These asserts check only when assertions are enabled. Otherwise a null is caught only
        // later, at get time.
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<ScanViewModel> create(ServiceModule module, Provider<AppContext> provider) {
        return new CoolerServiceFactory(module, provider);
    }

    @Override
    public ScanViewModel get() {
        return Preconditions.checkNotNull(
                module.provideRepository(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
