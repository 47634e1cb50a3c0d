/*
 * Yields SearchTimeContract.Presenter for injection, built from a SearchTimePresenter that
 * MainActivityModule maps to the contract type. Control runs from get to provideInstance, then to
 * proxyProvideSearchTimePresenter, then to the module's provideSearchTimePresenter. create and the
 * public constructor produce the same kind of object. The static methods let a caller skip the
 * factory instance when it already holds a module and a presenter.
 */
package com.eldezo.driverApp.home.di;

import com.eldezo.driverApp.home.home.search.time.SearchTimeContract;
import com.eldezo.driverApp.home.home.search.time.SearchTimePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideSearchTimePresenterFactory implements Factory<SearchTimeContract.Presenter> {
  private final MainActivityModule module;

  private final Provider<SearchTimePresenter> presenterProvider;

  public MainActivityModule_ProvideSearchTimePresenterFactory(MainActivityModule module,
      Provider<SearchTimePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SearchTimeContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static SearchTimeContract.Presenter provideInstance(MainActivityModule module,
      Provider<SearchTimePresenter> presenterProvider) {
    return proxyProvideSearchTimePresenter(module, presenterProvider.get());
  }

  public static MainActivityModule_ProvideSearchTimePresenterFactory create(
      MainActivityModule module, Provider<SearchTimePresenter> presenterProvider) {
    return new MainActivityModule_ProvideSearchTimePresenterFactory(module, presenterProvider);
  }

  public static SearchTimeContract.Presenter proxyProvideSearchTimePresenter(
      MainActivityModule instance, SearchTimePresenter presenter) {
    // A null returned by the module stops here with a NullPointerException instead of being handed
    // on as the contract.
    return Preconditions.checkNotNull(
        instance.provideSearchTimePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
