package cpu.gpu.coolerssd.view.activity;

import com.alc.mvvmframework.base.viewmodel.BaseViewModel;

/**
 * Injector that sets the viewModel field of SettingsActivity from the provider passed at
 * construction.
 */
public final class SettingsActivityMembersInjector
    implements a.a_2<SettingsActivity> {
  private final b.a.a_2<BaseViewModel> providerProvider;

  public SettingsActivityMembersInjector(
      b.a.a_2<BaseViewModel> providerProvider) {
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  public static a.a_2<SettingsActivity> create(
      b.a.a_2<BaseViewModel> providerProvider) {
    return new SettingsActivityMembersInjector(providerProvider);
  }

  @Override
  public void a(SettingsActivity instance) {
    // A null instance throws before the provider is consulted, so nothing is fetched for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModel = providerProvider.b();
  }
}
