/*
 * Supplies AccountContract.Presenter by taking a concrete AccountPresenter from its provider and
 * passing it through MainActivityModule.provideAccountPresenter, so the module decides what object
 * stands behind the interface. get() goes through provideInstance to proxyProvideAccountPresenter,
 * which refuses a null result.
 */
package com.eldezo.driverApp.home.di;

import com.eldezo.driverApp.home.account.AccountContract;
import com.eldezo.driverApp.home.account.AccountPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideAccountPresenterFactory implements Factory<AccountContract.Presenter> {
  private final MainActivityModule module;

  private final Provider<AccountPresenter> presenterProvider;

  public MainActivityModule_ProvideAccountPresenterFactory(MainActivityModule module,
      Provider<AccountPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AccountContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static AccountContract.Presenter provideInstance(MainActivityModule module,
      Provider<AccountPresenter> presenterProvider) {
    // The AccountPresenter is resolved before the module method runs, so its own dependencies are
    // built first.
    return proxyProvideAccountPresenter(module, presenterProvider.get());
  }

  public static MainActivityModule_ProvideAccountPresenterFactory create(
      MainActivityModule module, Provider<AccountPresenter> presenterProvider) {
    return new MainActivityModule_ProvideAccountPresenterFactory(module, presenterProvider);
  }

  public static AccountContract.Presenter proxyProvideAccountPresenter(MainActivityModule instance,
      AccountPresenter presenter) {
    // If the module method returns null, checkNotNull throws with this message instead of handing
    // null to the caller.
    return Preconditions.checkNotNull(instance.provideAccountPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
