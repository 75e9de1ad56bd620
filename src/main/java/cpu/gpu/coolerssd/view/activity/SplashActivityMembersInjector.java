/*
 * Dagger members injector for SplashActivity that stores a BaseViewModel provider and, on each
 * injectMembers call, assigns the provider's current value to the activity's viewModel field after
 * a null check.
 */
package cpu.gpu.coolerssd.view.activity;

import com.alc.mvvmframework.base.core.BaseViewModel;

public final class SplashActivityMembersInjector implements dagger.MembersInjector<SplashActivity> {
  private final javax.inject.Provider<BaseViewModel> providerProvider;

  public SplashActivityMembersInjector(
      javax.inject.Provider<BaseViewModel> providerProvider) {
    assert providerProvider != null;
    // Stored once here and read on every later injection.
    this.providerProvider = providerProvider;
  }

  public static dagger.MembersInjector<SplashActivity> create(
      javax.inject.Provider<BaseViewModel> providerProvider) {
    return new SplashActivityMembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModel = providerProvider.get();
  }
}
