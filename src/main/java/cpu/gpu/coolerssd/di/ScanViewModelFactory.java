/*
 * Adapts ServiceModule.provideScanViewModel to Dagger's Factory, reading the AppContext from the
 * given provider on each get. ActivityComponent wraps this factory in DoubleCheck for ScanActivity
 * injection.
 */
package cpu.gpu.coolerssd.di;

import com.alc.mvvmframework.di.context.AppContext;
import cpu.gpu.coolerssd.cooling.ScanViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ScanViewModel through provideScanViewModel. A null result throws NullPointerException
 * with the given message.
 */
public final class ScanViewModelFactory implements Factory<ScanViewModel> {
    private final ServiceModule module;

    private final Provider<AppContext> provider;

    public ScanViewModelFactory(ServiceModule module, Provider<AppContext> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<ScanViewModel> create(ServiceModule module, Provider<AppContext> provider) {
        return new ScanViewModelFactory(module, provider);
    }

    @Override
    public ScanViewModel get() {
        return Preconditions.checkNotNull(
                module.provideScanViewModel(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
