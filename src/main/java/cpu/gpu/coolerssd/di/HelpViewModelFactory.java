/*
 * Adapts ServiceModule.provideHelpViewModel to Dagger's Factory, reading the AppContext from the
 * given provider on each get. ActivityComponent wraps this factory in DoubleCheck for HelpActivity
 * injection.
 */
package cpu.gpu.coolerssd.di;

import com.alc.mvvmframework.di.context.AppContext;
import cpu.gpu.coolerssd.cooling.HelpViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies HelpViewModel through provideHelpViewModel. A null result throws NullPointerException
 * with the given message.
 */
public final class HelpViewModelFactory implements Factory<HelpViewModel> {
    private final ServiceModule module;

    private final Provider<AppContext> provider;

    public HelpViewModelFactory(ServiceModule module, Provider<AppContext> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<HelpViewModel> create(ServiceModule module, Provider<AppContext> provider) {
        return new HelpViewModelFactory(module, provider);
    }

    @Override
    public HelpViewModel get() {
        return Preconditions.checkNotNull(
                module.provideHelpViewModel(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
