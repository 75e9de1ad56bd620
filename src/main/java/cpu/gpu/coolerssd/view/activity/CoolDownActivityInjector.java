/*
 * Dagger members injector that sets CoolDownActivity's viewModel field to whatever object the
 * given provider returns.
 */
package cpu.gpu.coolerssd.view.activity;

import com.alc.mvvmframework.base.core.BaseViewModel;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CoolDownActivityInjector implements MembersInjector {
    private final Provider provider;

    public CoolDownActivityInjector(Provider viewModelProvider) {
        // The assert only runs when assertions are enabled; otherwise a null provider is stored as
        // it is.
        assert viewModelProvider != null;

        this.provider = viewModelProvider;
    }

    public static MembersInjector create(Provider viewModelProvider) {
        return new CoolDownActivityInjector(viewModelProvider);
    }

    public void injectMembers(CoolDownActivity activity) {
        if (activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // A fresh provider.get call is made on every injection.
            activity.viewModel = (BaseViewModel) this.provider.get();
        }
    }

    @Override
    public void injectMembers(Object instance) {
        // The untyped entry point casts its argument, so an object of any other type throws
        // ClassCastException.
        this.injectMembers((CoolDownActivity) instance);
    }
}
