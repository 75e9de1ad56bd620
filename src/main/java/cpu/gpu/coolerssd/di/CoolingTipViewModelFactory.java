/*
 * Adapts ServiceModule.provideCoolingTipViewModel to Dagger's Factory, reading the AppContext from
 * the given provider on each get. ActivityComponent wraps this factory in DoubleCheck for
 * CoolingTipActivity injection.
 */
package cpu.gpu.coolerssd.di;

import com.alc.mvvmframework.di.context.AppContext;
import cpu.gpu.coolerssd.cooling.CoolingTipViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies CoolingTipViewModel through provideCoolingTipViewModel. A null result throws
 * NullPointerException with the given message.
 */
public final class CoolingTipViewModelFactory implements Factory<CoolingTipViewModel> {
    private final ServiceModule module;

    private final Provider<AppContext> provider;

    public CoolingTipViewModelFactory(ServiceModule module, Provider<AppContext> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<CoolingTipViewModel> create(ServiceModule module, Provider<AppContext> provider) {
        return new CoolingTipViewModelFactory(module, provider);
    }

    @Override
    public CoolingTipViewModel get() {
        return Preconditions.checkNotNull(
                module.provideCoolingTipViewModel(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
