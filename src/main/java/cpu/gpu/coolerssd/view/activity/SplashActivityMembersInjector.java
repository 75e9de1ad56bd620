package cpu.gpu.coolerssd.view.activity;

import com.alc.mvvmframework.base.viewmodel.BaseViewModel;

/**
 * Injector that sets the viewModel field of SplashActivity from its provider.
 */
public final class SplashActivityMembersInjector implements a.a_2<SplashActivity> {
  private final b.a.a_2<BaseViewModel> providerProvider;

  public SplashActivityMembersInjector(
      b.a.a_2<BaseViewModel> providerProvider) {
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  public static a.a_2<SplashActivity> create(
      b.a.a_2<BaseViewModel> providerProvider) {
    return new SplashActivityMembersInjector(providerProvider);
  }

  @Override
  public void a(SplashActivity instance) {
    // A null target throws at once. Otherwise a new value is fetched from the provider on every
    // call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModel = providerProvider.b();
  }
}
