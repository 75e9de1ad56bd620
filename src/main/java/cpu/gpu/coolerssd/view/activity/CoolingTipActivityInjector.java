/*
 * Dagger members injector for CoolingTipActivity that assigns viewModel from the given provider
 * and rejects a null activity with NullPointerException.
 */
package cpu.gpu.coolerssd.view.activity;

import com.alc.mvvmframework.base.core.BaseViewModel;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CoolingTipActivityInjector implements MembersInjector {
    private final Provider provider;

    public CoolingTipActivityInjector(Provider viewModelProvider) {
        // This check applies only when assertions are enabled.
        assert viewModelProvider != null;

        this.provider = viewModelProvider;
    }

    public static MembersInjector create(Provider viewModelProvider) {
        return new CoolingTipActivityInjector(viewModelProvider);
    }

    public void injectMembers(CoolingTipActivity activity) {
        if (activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            activity.viewModel = (BaseViewModel) this.provider.get();
        }
    }

    @Override
    public void injectMembers(Object instance) {
        // The Object overload casts its argument before delegating, so a wrong type fails with
        // ClassCastException.
        this.injectMembers((CoolingTipActivity) instance);
    }
}
