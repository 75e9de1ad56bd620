package cpu.gpu.coolerssd.view.activity;

import com.alc.mvvmframework.base.viewmodel.BaseViewModel;

/**
 * Injector that sets the viewModel field of RunningListActivity from the provider given at
 * construction.
 */
public final class RunningListActivityMembersInjector
    implements a.a_2<RunningListActivity> {
  private final b.a.a_2<BaseViewModel> providerProvider;

  public RunningListActivityMembersInjector(
      b.a.a_2<BaseViewModel> providerProvider) {
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  public static a.a_2<RunningListActivity> create(
      b.a.a_2<BaseViewModel> providerProvider) {
    return new RunningListActivityMembersInjector(providerProvider);
  }

  @Override
  public void a(RunningListActivity instance) {
    // A null instance is rejected with an explicit message before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModel = providerProvider.b();
  }
}
