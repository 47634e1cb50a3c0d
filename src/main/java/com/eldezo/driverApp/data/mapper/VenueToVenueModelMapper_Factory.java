/*
 * Dagger factory for VenueToVenueModelMapper, whose only dependency is a
 * CoordinatesToCoordinatesModelMapper. create() wraps that provider in a new factory, and get()
 * resolves it on each call and builds a new mapper through newInstance().
 */
package com.eldezo.driverApp.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VenueToVenueModelMapper_Factory implements Factory<VenueToVenueModelMapper> {
  private final Provider<CoordinatesToCoordinatesModelMapper> coordinatesMapperProvider;

  private VenueToVenueModelMapper_Factory(
      Provider<CoordinatesToCoordinatesModelMapper> coordinatesMapperProvider) {
    this.coordinatesMapperProvider = coordinatesMapperProvider;
  }

  @Override
  public VenueToVenueModelMapper get() {
    return newInstance(coordinatesMapperProvider.get());
  }

  public static VenueToVenueModelMapper_Factory create(
      Provider<CoordinatesToCoordinatesModelMapper> coordinatesMapperProvider) {
    return new VenueToVenueModelMapper_Factory(coordinatesMapperProvider);
  }

  // Calls the constructor directly, so callers that already hold a coordinates mapper can skip the
  // provider.
  public static VenueToVenueModelMapper newInstance(
      CoordinatesToCoordinatesModelMapper coordinatesMapper) {
    return new VenueToVenueModelMapper(coordinatesMapper);
  }
}
