/*
 * Dagger members injector for ScanActivity that fills its viewModel field with a BaseViewModel
 * from the stored provider; a null activity is rejected with a NullPointerException before the
 * provider is touched.
 */
package cpu.gpu.coolerssd.view.activity;

import com.alc.mvvmframework.base.core.BaseViewModel;

public final class ScanActivityMembersInjector
    implements dagger.MembersInjector<ScanActivity> {
  private final javax.inject.Provider<BaseViewModel> providerProvider;

  public ScanActivityMembersInjector(
      javax.inject.Provider<BaseViewModel> providerProvider) {
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  public static dagger.MembersInjector<ScanActivity> create(
      javax.inject.Provider<BaseViewModel> providerProvider) {
    return new ScanActivityMembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(ScanActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried once per injectMembers call, never in the constructor.
    instance.viewModel = providerProvider.get();
  }
}
