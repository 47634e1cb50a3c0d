/*
 * Turns a SearchLocationPresenter into the SearchLocationContract.Presenter that injection sites
 * ask for, by way of MainActivityModule. The instance method get forwards its two fields to
 * provideInstance. That static path fetches the presenter from its provider and passes it to the
 * proxy, which calls the module and checks the result for null. Both fields are set once in the
 * constructor and never change.
 */
package com.eldezo.driverApp.home.di;

import com.eldezo.driverApp.home.home.search.location.SearchLocationContract;
import com.eldezo.driverApp.home.home.search.location.SearchLocationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideSearchLocationPresenterFactory implements
    Factory<SearchLocationContract.Presenter> {
  private final MainActivityModule module;

  private final Provider<SearchLocationPresenter> presenterProvider;

  public MainActivityModule_ProvideSearchLocationPresenterFactory(MainActivityModule module,
      Provider<SearchLocationPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SearchLocationContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static SearchLocationContract.Presenter provideInstance(MainActivityModule module,
      Provider<SearchLocationPresenter> presenterProvider) {
    // The provider is queried on every call rather than once, so whether callers share one
    // presenter depends on how that provider is scoped.
    return proxyProvideSearchLocationPresenter(module, presenterProvider.get());
  }

  public static MainActivityModule_ProvideSearchLocationPresenterFactory create(
      MainActivityModule module, Provider<SearchLocationPresenter> presenterProvider) {
    return new MainActivityModule_ProvideSearchLocationPresenterFactory(module, presenterProvider);
  }

  public static SearchLocationContract.Presenter proxyProvideSearchLocationPresenter(
      MainActivityModule instance, SearchLocationPresenter presenter) {
    return Preconditions.checkNotNull(
        instance.provideSearchLocationPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
