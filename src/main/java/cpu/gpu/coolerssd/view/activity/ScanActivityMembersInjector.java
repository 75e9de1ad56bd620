package cpu.gpu.coolerssd.view.activity;

import com.alc.mvvmframework.base.viewmodel.BaseViewModel;

/**
 * Injector that sets the viewModel field of ScanActivity from its provider.
 */
public final class ScanActivityMembersInjector
    implements a.a_2<ScanActivity> {
  private final b.a.a_2<BaseViewModel> providerProvider;

  public ScanActivityMembersInjector(
      b.a.a_2<BaseViewModel> providerProvider) {
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  public static a.a_2<ScanActivity> create(
      b.a.a_2<BaseViewModel> providerProvider) {
    return new ScanActivityMembersInjector(providerProvider);
  }

  @Override
  public void a(ScanActivity instance) {
    // A null target is rejected explicitly. The provider is asked for a value on each call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModel = providerProvider.b();
  }
}
