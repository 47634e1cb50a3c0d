/*
 * Supplies the RestAdapter, which is built from AppSettings. attach looks up the AppSettings
 * binding, and getDependencies reports it so the graph can check that it is present. get() then
 * feeds the AppSettings instance to EldeZoModule.provideRestAdapter.
 */
package com.eldezo.driverApp;

import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import retrofit.RestAdapter;

import unnamed.Binding;

/**
 * Provides an instance of {@link retrofit.RestAdapter } for injection
 * with support for {@code dagger.Lazy<retrofit.RestAdapter>}
 * and {@code javax.inject.Provider<retrofit.RestAdapter>} variants
 */
public final class EldeZoModule$$ModuleAdapter$ProvideRestAdapterProvidesAdapter
    extends ProvidesBinding<RestAdapter>
    implements Provider<RestAdapter> {

  private Binding<AppSettings> appSettings;

  private final EldeZoModule module;

  public EldeZoModule$$ModuleAdapter$ProvideRestAdapterProvidesAdapter(EldeZoModule module) {
    super("retrofit.RestAdapter", true, "com.eldezo.driverApp.EldeZoModule", "provideRestAdapter");
    this.module = module;
    setLibrary(true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The Linker must call this before get(); until then appSettings is null, and get() would
    // throw a NullPointerException.
    appSettings = (Binding<AppSettings>) linker.requestBinding("com.eldezo.driverApp.AppSettings", EldeZoModule.class, getClass().getClassLoader());
  }

  @Override
  public RestAdapter get() {
    // The endpoint and interceptor of the returned adapter both come from this AppSettings
    // instance, as EldeZoModule.provideRestAdapter reads them.
    return module.provideRestAdapter(appSettings.get());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(appSettings);
  }
}
