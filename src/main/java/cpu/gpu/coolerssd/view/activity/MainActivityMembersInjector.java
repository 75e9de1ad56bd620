/*
 * Dagger members injector that sets MainActivity's viewModel field from a BaseViewModel provider;
 * create only wraps the constructor, and injectMembers must run before the activity reads
 * viewModel.
 */
package cpu.gpu.coolerssd.view.activity;

import com.alc.mvvmframework.base.core.BaseViewModel;

public final class MainActivityMembersInjector implements dagger.MembersInjector<MainActivity> {
  private final javax.inject.Provider<BaseViewModel> providerProvider;

  public MainActivityMembersInjector(javax.inject.Provider<BaseViewModel> providerProvider) {
    // The assert is checked only when Java assertions are enabled; otherwise a null provider fails
    // later, inside injectMembers.
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  public static dagger.MembersInjector<MainActivity> create(javax.inject.Provider<BaseViewModel> providerProvider) {
    return new MainActivityMembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModel = providerProvider.get();
  }
}
