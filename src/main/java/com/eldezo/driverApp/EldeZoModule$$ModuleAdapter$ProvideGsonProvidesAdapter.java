package com.eldezo.driverApp;

import com.google.gson.Gson;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * Provides an instance of {@link com.google.gson.Gson } for injection
 * with support for {@code dagger.Lazy<com.google.gson.Gson>}
 * and {@code javax.inject.Provider<com.google.gson.Gson>} variants
 */
public final class EldeZoModule$$ModuleAdapter$ProvideGsonProvidesAdapter
    extends ProvidesBinding<Gson>
    implements Provider<Gson> {

  /**
   * Module providing the shared Gson instance.
   */
  private final EldeZoModule module;

  public EldeZoModule$$ModuleAdapter$ProvideGsonProvidesAdapter(EldeZoModule module) {
    // Key is the fully qualified Gson class name; true caches one instance.
    super("com.google.gson.Gson", true, "com.eldezo.driverApp.EldeZoModule", "provideGson");
    this.module = module;
    // Library mode avoids unused-binding errors.
    setLibrary(true);
  }

  @Override
  public Gson get() {
    // Called at most once because the binding is singleton.
    return module.provideGson();
  }
}
