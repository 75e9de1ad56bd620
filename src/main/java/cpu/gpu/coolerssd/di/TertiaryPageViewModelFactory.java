/*
 * Adapts ServiceModule.provideTertiaryPageViewModel to Dagger's Factory, reading the AppContext
 * from the given provider on each get. ActivityComponent wraps this factory in DoubleCheck and
 * injects the result into SplashActivity.
 */
package cpu.gpu.coolerssd.di;

import com.alc.mvvmframework.di.context.AppContext;
import cpu.gpu.coolerssd.cooling.TertiaryPageViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies TertiaryPageViewModel through provideTertiaryPageViewModel. A null result throws
 * NullPointerException with the given message.
 */
public final class TertiaryPageViewModelFactory implements Factory<TertiaryPageViewModel> {
    private final ServiceModule module;

    private final Provider<AppContext> provider;

    public TertiaryPageViewModelFactory(ServiceModule module, Provider<AppContext> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<TertiaryPageViewModel> create(ServiceModule module, Provider<AppContext> provider) {
        return new TertiaryPageViewModelFactory(module, provider);
    }

    @Override
    public TertiaryPageViewModel get() {
        return Preconditions.checkNotNull(
                module.provideTertiaryPageViewModel(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
