/*
 * Builds TapToPayLocationToLocationModelMapper objects from three collaborator mappers, for
 * coordinates, on-demand integrations and time periods. create() places a provider for each into a
 * new factory. get() requests one value from every provider and forwards them to newInstance(),
 * which calls the mapper's constructor. No collaborator is requested before get() runs, and each
 * get() call requests all three again.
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
public final class TapToPayLocationToLocationModelMapper_Factory implements Factory<TapToPayLocationToLocationModelMapper> {
  /**
   * Provider fields are final and set only by the private constructor, so a factory's sources
   * never change after create().
   */
  private final Provider<CoordinatesToCoordinatesModelMapper> coordinatesMapperProvider;

  private final Provider<OnDemandIntegrationsToOnDemandIntegrationsModelMapper> onDemandIntegrationsModelMapperProvider;

  private final Provider<TimePeriodsToTimePeriodsModelMapper> timePeriodsModelMapperProvider;

  private TapToPayLocationToLocationModelMapper_Factory(
      Provider<CoordinatesToCoordinatesModelMapper> coordinatesMapperProvider,
      Provider<OnDemandIntegrationsToOnDemandIntegrationsModelMapper> onDemandIntegrationsModelMapperProvider,
      Provider<TimePeriodsToTimePeriodsModelMapper> timePeriodsModelMapperProvider) {
    this.coordinatesMapperProvider = coordinatesMapperProvider;
    this.onDemandIntegrationsModelMapperProvider = onDemandIntegrationsModelMapperProvider;
    this.timePeriodsModelMapperProvider = timePeriodsModelMapperProvider;
  }

  @Override
  public TapToPayLocationToLocationModelMapper get() {
    // Arguments follow the constructor order: coordinates, on-demand integrations, then time
    // periods. A null provider raises a NullPointerException here.
    return newInstance(coordinatesMapperProvider.get(), onDemandIntegrationsModelMapperProvider.get(), timePeriodsModelMapperProvider.get());
  }

  public static TapToPayLocationToLocationModelMapper_Factory create(
      Provider<CoordinatesToCoordinatesModelMapper> coordinatesMapperProvider,
      Provider<OnDemandIntegrationsToOnDemandIntegrationsModelMapper> onDemandIntegrationsModelMapperProvider,
      Provider<TimePeriodsToTimePeriodsModelMapper> timePeriodsModelMapperProvider) {
    return new TapToPayLocationToLocationModelMapper_Factory(coordinatesMapperProvider, onDemandIntegrationsModelMapperProvider, timePeriodsModelMapperProvider);
  }

  /**
   * Lets callers that already hold the three mappers build a location mapper directly, without
   * providers.
   */
  public static TapToPayLocationToLocationModelMapper newInstance(
      CoordinatesToCoordinatesModelMapper coordinatesMapper,
      OnDemandIntegrationsToOnDemandIntegrationsModelMapper onDemandIntegrationsModelMapper,
      TimePeriodsToTimePeriodsModelMapper timePeriodsModelMapper) {
    return new TapToPayLocationToLocationModelMapper(coordinatesMapper, onDemandIntegrationsModelMapper, timePeriodsModelMapper);
  }
}
