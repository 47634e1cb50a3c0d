package com.eldezo.driverApp;

import com.eldezo.driverApp.util.MapState;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * Provides an instance of {@link com.eldezo.driverApp.util.MapState } for injection
 * with support for {@code dagger.Lazy<com.eldezo.driverApp.util.MapState>}
 * and {@code javax.inject.Provider<com.eldezo.driverApp.util.MapState>} variants
 */
public final class EldeZoModule$$ModuleAdapter$ProvideMapStateProvidesAdapter
    extends ProvidesBinding<MapState>
    implements Provider<MapState> {

  /**
   * Module whose provideMapState builds the single shared map state.
   */
  private final EldeZoModule module;

  public EldeZoModule$$ModuleAdapter$ProvideMapStateProvidesAdapter(EldeZoModule module) {
    // Registered as a singleton, so every injector sees the same MapState.
    super("com.eldezo.driverApp.util.MapState", true, "com.eldezo.driverApp.EldeZoModule", "provideMapState");
    this.module = module;
    // Library mode avoids unused-binding errors.
    setLibrary(true);
  }

  @Override
  public MapState get() {
    // Builds the map state only the first time.
    return module.provideMapState();
  }
}
