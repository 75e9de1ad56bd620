/*
 * Adapts ServiceModule.provideCoolDownViewModel to Dagger's Factory, reading the AppContext from
 * the given provider on each get. ActivityComponent wraps this factory in DoubleCheck, which
 * limits it to one view model per component.
 */
package cpu.gpu.coolerssd.di;

import com.alc.mvvmframework.di.context.AppContext;
import cpu.gpu.coolerssd.cooling.CoolDownViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies CoolDownViewModel through provideCoolDownViewModel. A null result throws
 * NullPointerException with the given message.
 */
public final class CoolDownViewModelFactory implements Factory<CoolDownViewModel> {
    private final ServiceModule module;

    private final Provider<AppContext> provider;

    public CoolDownViewModelFactory(ServiceModule module, Provider<AppContext> provider) {
        // When assertions are off, a null module or provider is stored and only fails with
        // NullPointerException on the first get.
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<CoolDownViewModel> create(ServiceModule module, Provider<AppContext> provider) {
        return new CoolDownViewModelFactory(module, provider);
    }

    @Override
    public CoolDownViewModel get() {
        return Preconditions.checkNotNull(
                module.provideCoolDownViewModel(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
