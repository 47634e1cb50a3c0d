/*
 * Supplies the search-events presenter contract by passing a SearchEventsPresenter through
 * MainActivityModule. A call to get runs provideInstance, which pulls a presenter from the
 * injected provider and hands it to the static proxy method. The proxy asks the module for the
 * contract object and rejects a null result. No instance is kept here, so each get repeats both
 * the provider lookup and the module call.
 */
package com.eldezo.driverApp.home.di;

import com.eldezo.driverApp.home.home.search.event.SearchEventsContract;
import com.eldezo.driverApp.home.home.search.event.SearchEventsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideSearchEventsPresenterFactory implements
    Factory<SearchEventsContract.Presenter> {
  private final MainActivityModule module;

  private final Provider<SearchEventsPresenter> presenterProvider;

  public MainActivityModule_ProvideSearchEventsPresenterFactory(MainActivityModule module,
      Provider<SearchEventsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SearchEventsContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static SearchEventsContract.Presenter provideInstance(MainActivityModule module,
      Provider<SearchEventsPresenter> presenterProvider) {
    return proxyProvideSearchEventsPresenter(module, presenterProvider.get());
  }

  public static MainActivityModule_ProvideSearchEventsPresenterFactory create(
      MainActivityModule module, Provider<SearchEventsPresenter> presenterProvider) {
    return new MainActivityModule_ProvideSearchEventsPresenterFactory(module, presenterProvider);
  }

  public static SearchEventsContract.Presenter proxyProvideSearchEventsPresenter(
      MainActivityModule instance, SearchEventsPresenter presenter) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message when the
    // module method returns null, so a null presenter never reaches an injection site.
    return Preconditions.checkNotNull(
        instance.provideSearchEventsPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
