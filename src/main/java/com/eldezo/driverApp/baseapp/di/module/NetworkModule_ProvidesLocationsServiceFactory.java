/*
 * Supplies a LocationsService by calling NetworkModule.providesLocationsService, which takes no
 * arguments, and refuses a null result.
 */
package com.eldezo.driverApp.baseapp.di.module;

import com.seltenex.android.sdk.location.LocationsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope or qualifier is named here. get() calls the module on every request and keeps nothing
 * in this factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidesLocationsServiceFactory implements Factory<LocationsService> {
  private final NetworkModule module;

  @Override
  public LocationsService get() {
    return providesLocationsService(module);
  }

  private NetworkModule_ProvidesLocationsServiceFactory(NetworkModule module) {
    this.module = module;
  }

  // create only wraps the module; the module method runs later, on each get().
  public static NetworkModule_ProvidesLocationsServiceFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesLocationsServiceFactory(module);
  }

  public static LocationsService providesLocationsService(NetworkModule instance) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesLocationsService());
  }
}
