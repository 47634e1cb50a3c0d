/*
 * Builds LocationRecommendationUseCase objects for Dagger from a single DirectionsRepository
 * provider. create stores the provider. Each get call resolves it and passes the repository to
 * newInstance, which calls the constructor. Nothing is cached here, so every get yields a new use
 * case.
 */
package com.eldezo.driverApp.core.data.usecase;

import com.eldezo.driverApp.data.repository.DirectionsRepository;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LocationRecommendationUseCase_Factory implements Factory<LocationRecommendationUseCase> {
  private final Provider<DirectionsRepository> directionsRepositoryProvider;

  private LocationRecommendationUseCase_Factory(
      Provider<DirectionsRepository> directionsRepositoryProvider) {
    this.directionsRepositoryProvider = directionsRepositoryProvider;
  }

  @Override
  public LocationRecommendationUseCase get() {
    return newInstance(directionsRepositoryProvider.get());
  }

  public static LocationRecommendationUseCase_Factory create(
      Provider<DirectionsRepository> directionsRepositoryProvider) {
    return new LocationRecommendationUseCase_Factory(directionsRepositoryProvider);
  }

  // Static entry point that builds the use case from a repository already in hand, without going
  // through the provider.
  public static LocationRecommendationUseCase newInstance(
      DirectionsRepository directionsRepository) {
    return new LocationRecommendationUseCase(directionsRepository);
  }
}
