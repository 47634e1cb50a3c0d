/*
 * Supplies SearchManager by forwarding each get() call to EldeZoModule.provideSearchManager. The
 * CheckoutState binding requests this one by the same key, so the key below and the one it asks
 * for must stay equal.
 */
package com.eldezo.driverApp;

import com.eldezo.driverApp.network.SearchManager;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * Provides an instance of {@link com.eldezo.driverApp.network.SearchManager } for injection
 * with support for {@code dagger.Lazy<com.eldezo.driverApp.network.SearchManager>}
 * and {@code javax.inject.Provider<com.eldezo.driverApp.network.SearchManager>} variants
 */
public final class EldeZoModule$$ModuleAdapter$ProvideSearchManagerProvidesAdapter
    extends ProvidesBinding<SearchManager>
    implements Provider<SearchManager> {

  private final EldeZoModule module;

  public EldeZoModule$$ModuleAdapter$ProvideSearchManagerProvidesAdapter(EldeZoModule module) {
    super("com.eldezo.driverApp.network.SearchManager", true, "com.eldezo.driverApp.EldeZoModule", "provideSearchManager");
    this.module = module;
    // Library mode lets this binding go unused by injected classes without raising a graph error.
    setLibrary(true);
  }

  @Override
  public SearchManager get() {
    return module.provideSearchManager();
  }
}
