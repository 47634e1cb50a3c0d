/*
 * Supplies PlaceToPlaceModelMapper instances for dependency injection. It stores the
 * CoordinatesToCoordinatesModelMapper provider given to create. Each get call resolves that
 * provider and passes the result to newInstance, which builds a new mapper around it.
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
public final class PlaceToPlaceModelMapper_Factory implements Factory<PlaceToPlaceModelMapper> {
  /**
   * A coordinates mapper is requested on every get call, rather than once when the factory is
   * built.
   */
  private final Provider<CoordinatesToCoordinatesModelMapper> coordinatesMapperProvider;

  @Override
  public PlaceToPlaceModelMapper get() {
    return newInstance(coordinatesMapperProvider.get());
  }

  private PlaceToPlaceModelMapper_Factory(
      Provider<CoordinatesToCoordinatesModelMapper> coordinatesMapperProvider) {
    this.coordinatesMapperProvider = coordinatesMapperProvider;
  }

  public static PlaceToPlaceModelMapper_Factory create(
      Provider<CoordinatesToCoordinatesModelMapper> coordinatesMapperProvider) {
    return new PlaceToPlaceModelMapper_Factory(coordinatesMapperProvider);
  }

  /**
   * Static so callers holding a coordinates mapper can build the mapper without a provider.
   */
  public static PlaceToPlaceModelMapper newInstance(
      CoordinatesToCoordinatesModelMapper coordinatesMapper) {
    return new PlaceToPlaceModelMapper(coordinatesMapper);
  }
}
