/*
 * Creates RecommendedLocationEntityToRecommendedLocationModelMapper objects that depend on a
 * CoordinatesToCoordinatesModelMapper. create() stores a provider for it in a new factory, and
 * each get() asks that provider for a coordinates mapper and builds a new location mapper around
 * it through newInstance().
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
public final class RecommendedLocationEntityToRecommendedLocationModelMapper_Factory implements Factory<RecommendedLocationEntityToRecommendedLocationModelMapper> {
  private final Provider<CoordinatesToCoordinatesModelMapper> coordinatesMapperProvider;

  private RecommendedLocationEntityToRecommendedLocationModelMapper_Factory(
      Provider<CoordinatesToCoordinatesModelMapper> coordinatesMapperProvider) {
    this.coordinatesMapperProvider = coordinatesMapperProvider;
  }

  @Override
  public RecommendedLocationEntityToRecommendedLocationModelMapper get() {
    // The coordinates mapper is fetched on every get() rather than once at construction, so each
    // call receives whatever the provider currently yields.
    return newInstance(coordinatesMapperProvider.get());
  }

  public static RecommendedLocationEntityToRecommendedLocationModelMapper_Factory create(
      Provider<CoordinatesToCoordinatesModelMapper> coordinatesMapperProvider) {
    return new RecommendedLocationEntityToRecommendedLocationModelMapper_Factory(coordinatesMapperProvider);
  }

  public static RecommendedLocationEntityToRecommendedLocationModelMapper newInstance(
      CoordinatesToCoordinatesModelMapper coordinatesMapper) {
    return new RecommendedLocationEntityToRecommendedLocationModelMapper(coordinatesMapper);
  }
}
