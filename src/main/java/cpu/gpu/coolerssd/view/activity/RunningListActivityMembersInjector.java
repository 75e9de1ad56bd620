/*
 * Dagger members injector for RunningListActivity: create returns a new injector around the given
 * provider, and each injectMembers call fetches a BaseViewModel from it and stores it in the
 * activity's viewModel field.
 */
package cpu.gpu.coolerssd.view.activity;

import com.alc.mvvmframework.base.core.BaseViewModel;

public final class RunningListActivityMembersInjector
    implements dagger.MembersInjector<RunningListActivity> {
  private final javax.inject.Provider<BaseViewModel> providerProvider;

  public RunningListActivityMembersInjector(
      javax.inject.Provider<BaseViewModel> providerProvider) {
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  public static dagger.MembersInjector<RunningListActivity> create(
      javax.inject.Provider<BaseViewModel> providerProvider) {
    return new RunningListActivityMembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(RunningListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether repeated injection yields the same instance
    // depends on how the provider is bound.
    instance.viewModel = providerProvider.get();
  }
}
