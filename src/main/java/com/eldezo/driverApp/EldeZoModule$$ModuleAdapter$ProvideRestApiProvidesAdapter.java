/*
 * Supplies RestApi by chaining on the RestAdapter binding. attach resolves the RestAdapter key,
 * getDependencies reports it, and get() hands the adapter to EldeZoModule.provideRestApi, which
 * creates the API proxy from it. Building a RestApi therefore first needs a RestAdapter, which in
 * turn needs AppSettings.
 */
package com.eldezo.driverApp;

import com.eldezo.driverApp.network.RestApi;

import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import retrofit.RestAdapter;

import unnamed.Binding;

/**
 * Provides an instance of {@link com.eldezo.driverApp.network.RestApi } for injection
 * with support for {@code dagger.Lazy<com.eldezo.driverApp.network.RestApi>}
 * and {@code javax.inject.Provider<com.eldezo.driverApp.network.RestApi>} variants
 */
public final class EldeZoModule$$ModuleAdapter$ProvideRestApiProvidesAdapter
    extends ProvidesBinding<RestApi>
    implements Provider<RestApi> {

  private Binding<RestAdapter> adapter;

  private final EldeZoModule module;

  public EldeZoModule$$ModuleAdapter$ProvideRestApiProvidesAdapter(EldeZoModule module) {
    super("com.eldezo.driverApp.network.RestApi", true, "com.eldezo.driverApp.EldeZoModule", "provideRestApi");
    this.module = module;
    setLibrary(true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The key is the plain class name retrofit.RestAdapter, the same string the module adapter
    // registers that binding under. If the two differ, the dependency is left unresolved at link
    // time.
    adapter = (Binding<RestAdapter>) linker.requestBinding("retrofit.RestAdapter", EldeZoModule.class, getClass().getClassLoader());
  }

  @Override
  public RestApi get() {
    return module.provideRestApi(adapter.get());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(adapter);
  }
}
