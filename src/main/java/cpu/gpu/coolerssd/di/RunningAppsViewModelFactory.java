/*
 * Adapts ServiceModule.provideRunningAppsViewModel to Dagger's Factory, reading the AppContext
 * from the given provider on each get. ActivityComponent wraps this factory in DoubleCheck for
 * RunningListActivity injection.
 */
package cpu.gpu.coolerssd.di;

import com.alc.mvvmframework.di.context.AppContext;
import cpu.gpu.coolerssd.cooling.RunningAppsViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies RunningAppsViewModel through provideRunningAppsViewModel. A null result throws
 * NullPointerException with the given message.
 */
public final class RunningAppsViewModelFactory implements Factory<RunningAppsViewModel> {
    private final ServiceModule module;

    private final Provider<AppContext> provider;

    public RunningAppsViewModelFactory(ServiceModule module, Provider<AppContext> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<RunningAppsViewModel> create(ServiceModule module, Provider<AppContext> provider) {
        return new RunningAppsViewModelFactory(module, provider);
    }

    @Override
    public RunningAppsViewModel get() {
        return Preconditions.checkNotNull(
                module.provideRunningAppsViewModel(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
