/*
 * Dagger members injector for HelpActivity that assigns its viewModel from the provider, with one
 * get call per injection.
 */
package cpu.gpu.coolerssd.view.activity;

import com.alc.mvvmframework.base.core.BaseViewModel;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HelpActivityInjector implements MembersInjector {
    private final Provider provider;

    public HelpActivityInjector(Provider viewModelProvider) {
        // The null check happens only with assertions enabled.
        assert viewModelProvider != null;

        this.provider = viewModelProvider;
    }

    public static MembersInjector create(Provider viewModelProvider) {
        return new HelpActivityInjector(viewModelProvider);
    }

    public void injectMembers(HelpActivity activity) {
        // A null target is rejected before the provider is ever called.
        if (activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            activity.viewModel = (BaseViewModel) this.provider.get();
        }
    }

    @Override
    public void injectMembers(Object instance) {
        // The untyped overload casts its argument and delegates to the typed method.
        this.injectMembers((HelpActivity) instance);
    }
}
