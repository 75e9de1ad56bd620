/*
 * Adapts ServiceModule.provideSecondaryPageViewModel to Dagger's Factory, reading the AppContext
 * from the given provider on each get. ActivityComponent wraps this factory in DoubleCheck and
 * injects the result into SettingsActivity.
 */
package cpu.gpu.coolerssd.di;

import com.alc.mvvmframework.di.context.AppContext;
import cpu.gpu.coolerssd.cooling.SecondaryPageViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies SecondaryPageViewModel through provideSecondaryPageViewModel. A null result throws
 * NullPointerException with the given message.
 */
public final class SecondaryPageViewModelFactory implements Factory<SecondaryPageViewModel> {
    private final ServiceModule module;

    private final Provider<AppContext> provider;

    public SecondaryPageViewModelFactory(ServiceModule module, Provider<AppContext> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<SecondaryPageViewModel> create(ServiceModule module, Provider<AppContext> provider) {
        return new SecondaryPageViewModelFactory(module, provider);
    }

    @Override
    public SecondaryPageViewModel get() {
        return Preconditions.checkNotNull(
                module.provideSecondaryPageViewModel(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
