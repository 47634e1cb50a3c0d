/*
 * Supplies GooglePlacesClient by forwarding each get() call to
 * EldeZoModule.provideGooglePlacesClient. That method takes no arguments, so no linking step is
 * needed; the module held here carries the Context the client is built with.
 */
package com.eldezo.driverApp;

import com.eldezo.driverApp.network.GooglePlacesClient;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * Provides an instance of {@link com.eldezo.driverApp.network.GooglePlacesClient } for injection
 * with support for {@code dagger.Lazy<com.eldezo.driverApp.network.GooglePlacesClient>}
 * and {@code javax.inject.Provider<com.eldezo.driverApp.network.GooglePlacesClient>} variants
 */
public final class EldeZoModule$$ModuleAdapter$ProvideGooglePlacesClientProvidesAdapter
    extends ProvidesBinding<GooglePlacesClient>
    implements Provider<GooglePlacesClient> {

  private final EldeZoModule module;

  public EldeZoModule$$ModuleAdapter$ProvideGooglePlacesClientProvidesAdapter(EldeZoModule module) {
    super("com.eldezo.driverApp.network.GooglePlacesClient", true, "com.eldezo.driverApp.EldeZoModule", "provideGooglePlacesClient");
    this.module = module;
    // Library mode keeps the graph from reporting this binding as unused when no injected class
    // asks for it.
    setLibrary(true);
  }

  @Override
  public GooglePlacesClient get() {
    return module.provideGooglePlacesClient();
  }
}
