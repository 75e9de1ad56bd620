package cpu.gpu.coolerssd.view.activity;

import com.alc.mvvmframework.base.viewmodel.BaseViewModel;

/**
 * Injector that sets the activity's viewModel field from the provider held at construction.
 */
public final class MainActivityMembersInjector implements a.a_2<MainActivity> {
  private final b.a.a_2<BaseViewModel> providerProvider;

  public MainActivityMembersInjector(b.a.a_2<BaseViewModel> providerProvider) {
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  public static a.a_2<MainActivity> create(b.a.a_2<BaseViewModel> providerProvider) {
    return new MainActivityMembersInjector(providerProvider);
  }

  @Override
  public void a(MainActivity instance) {
    // A null instance fails at once rather than later when the field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A value is fetched from the provider on every injection call.
    instance.viewModel = providerProvider.b();
  }
}
