/*
 * Provides LocationToLocationModelMapper objects to Dagger. Each one is built from three
 * sub-mappers: coordinates, on-demand integrations and time periods. create() captures their
 * providers in a new factory. get() resolves them and passes them to newInstance(), which calls
 * the mapper's constructor, so the parameter order in all three places must match that
 * constructor.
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
public final class LocationToLocationModelMapper_Factory implements Factory<LocationToLocationModelMapper> {
  /**
   * The factory's only state is these three providers, set once in the constructor and never
   * changed.
   */
  private final Provider<CoordinatesToCoordinatesModelMapper> coordinatesMapperProvider;

  private final Provider<OnDemandIntegrationsToOnDemandIntegrationsModelMapper> onDemandIntegrationsModelMapperProvider;

  private final Provider<TimePeriodsToTimePeriodsModelMapper> timePeriodsModelMapperProvider;

  @Override
  public LocationToLocationModelMapper get() {
    // Providers are queried left to right, coordinates first and time periods last, on each call.
    // If any of them throws, no mapper is created.
    return newInstance(coordinatesMapperProvider.get(), onDemandIntegrationsModelMapperProvider.get(), timePeriodsModelMapperProvider.get());
  }

  private LocationToLocationModelMapper_Factory(
      Provider<CoordinatesToCoordinatesModelMapper> coordinatesMapperProvider,
      Provider<OnDemandIntegrationsToOnDemandIntegrationsModelMapper> onDemandIntegrationsModelMapperProvider,
      Provider<TimePeriodsToTimePeriodsModelMapper> timePeriodsModelMapperProvider) {
    this.coordinatesMapperProvider = coordinatesMapperProvider;
    this.onDemandIntegrationsModelMapperProvider = onDemandIntegrationsModelMapperProvider;
    this.timePeriodsModelMapperProvider = timePeriodsModelMapperProvider;
  }

  /**
   * Produces a new factory per call with the supplied providers; there is no caching and no null
   * check.
   */
  public static LocationToLocationModelMapper_Factory create(
      Provider<CoordinatesToCoordinatesModelMapper> coordinatesMapperProvider,
      Provider<OnDemandIntegrationsToOnDemandIntegrationsModelMapper> onDemandIntegrationsModelMapperProvider,
      Provider<TimePeriodsToTimePeriodsModelMapper> timePeriodsModelMapperProvider) {
    return new LocationToLocationModelMapper_Factory(coordinatesMapperProvider, onDemandIntegrationsModelMapperProvider, timePeriodsModelMapperProvider);
  }

  /**
   * Lets a caller that already holds the three sub-mappers build the mapper without going through
   * providers.
   */
  public static LocationToLocationModelMapper newInstance(
      CoordinatesToCoordinatesModelMapper coordinatesMapper,
      OnDemandIntegrationsToOnDemandIntegrationsModelMapper onDemandIntegrationsModelMapper,
      TimePeriodsToTimePeriodsModelMapper timePeriodsModelMapper) {
    return new LocationToLocationModelMapper(coordinatesMapper, onDemandIntegrationsModelMapper, timePeriodsModelMapper);
  }
}
