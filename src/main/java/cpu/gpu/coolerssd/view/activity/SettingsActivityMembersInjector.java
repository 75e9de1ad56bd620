/*
 * Dagger members injector for SettingsActivity. create and the constructor both take a
 * BaseViewModel provider, and injectMembers rejects a null activity and then assigns the
 * provider's value to the activity's viewModel field.
 */
package cpu.gpu.coolerssd.view.activity;

import com.alc.mvvmframework.base.core.BaseViewModel;

public final class SettingsActivityMembersInjector
    implements dagger.MembersInjector<SettingsActivity> {
  private final javax.inject.Provider<BaseViewModel> providerProvider;

  public SettingsActivityMembersInjector(
      javax.inject.Provider<BaseViewModel> providerProvider) {
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  public static dagger.MembersInjector<SettingsActivity> create(
      javax.inject.Provider<BaseViewModel> providerProvider) {
    return new SettingsActivityMembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh provider call on each injection, so injecting twice may replace an earlier viewModel
    // reference.
    instance.viewModel = providerProvider.get();
  }
}
