/*
 * Builds RecentSearchEntityToRecentSearchModelMapper objects, each wired with a
 * CoordinatesToCoordinatesModelMapper pulled from a stored provider. create() wraps that provider
 * in a new factory. Each get() asks the provider for a coordinates mapper and passes it to
 * newInstance().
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
public final class RecentSearchEntityToRecentSearchModelMapper_Factory implements Factory<RecentSearchEntityToRecentSearchModelMapper> {
  /**
   * The only dependency, read once on every get() call. Whether it yields a shared coordinates
   * mapper is decided by the provider.
   */
  private final Provider<CoordinatesToCoordinatesModelMapper> coordinatesMapperProvider;

  @Override
  public RecentSearchEntityToRecentSearchModelMapper get() {
    // One call here makes exactly one provider call and constructs one new mapper.
    return newInstance(coordinatesMapperProvider.get());
  }

  private RecentSearchEntityToRecentSearchModelMapper_Factory(
      Provider<CoordinatesToCoordinatesModelMapper> coordinatesMapperProvider) {
    this.coordinatesMapperProvider = coordinatesMapperProvider;
  }

  public static RecentSearchEntityToRecentSearchModelMapper_Factory create(
      Provider<CoordinatesToCoordinatesModelMapper> coordinatesMapperProvider) {
    return new RecentSearchEntityToRecentSearchModelMapper_Factory(coordinatesMapperProvider);
  }

  /**
   * Lets callers build the mapper directly from a coordinates mapper they already hold, without
   * going through a provider.
   */
  public static RecentSearchEntityToRecentSearchModelMapper newInstance(
      CoordinatesToCoordinatesModelMapper coordinatesMapper) {
    return new RecentSearchEntityToRecentSearchModelMapper(coordinatesMapper);
  }
}
