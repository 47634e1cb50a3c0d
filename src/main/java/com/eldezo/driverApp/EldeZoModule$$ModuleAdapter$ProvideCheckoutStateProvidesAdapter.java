/*
 * Builds the CheckoutState binding, which depends on SearchManager. attach resolves the
 * SearchManager binding through the Linker, and getDependencies reports it for graph checks. get()
 * then passes the current SearchManager instance to EldeZoModule.provideCheckoutState. attach must
 * run before get(), because the field stays null until then.
 */
package com.eldezo.driverApp;

import com.eldezo.driverApp.checkout.CheckoutState;
import com.eldezo.driverApp.network.SearchManager;

import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import unnamed.Binding;

/**
 * Provides an instance of {@link com.eldezo.driverApp.checkout.CheckoutState } for injection
 * with support for {@code dagger.Lazy<com.eldezo.driverApp.checkout.CheckoutState>}
 * and {@code javax.inject.Provider<com.eldezo.driverApp.checkout.CheckoutState>} variants
 */
public final class EldeZoModule$$ModuleAdapter$ProvideCheckoutStateProvidesAdapter
    extends ProvidesBinding<CheckoutState>
    implements Provider<CheckoutState> {

  private Binding<SearchManager> searchManager;

  private final EldeZoModule module;

  public EldeZoModule$$ModuleAdapter$ProvideCheckoutStateProvidesAdapter(EldeZoModule module) {
    super("com.eldezo.driverApp.checkout.CheckoutState", true, "com.eldezo.driverApp.EldeZoModule", "provideCheckoutState");
    this.module = module;
    setLibrary(true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The key must equal the one SearchManager is registered under; if it differs, linking cannot
    // resolve the dependency.
    searchManager = (Binding<SearchManager>) linker.requestBinding("com.eldezo.driverApp.network.SearchManager", EldeZoModule.class, getClass().getClassLoader());
  }

  @Override
  public CheckoutState get() {
    return module.provideCheckoutState(searchManager.get());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only get-bindings are added, and injectMembersBindings is left untouched because nothing
    // here is member-injected.
    getBindings.add(searchManager);
  }
}
