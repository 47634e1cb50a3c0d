/*
 * Builds GetLocationUseCase objects from a LocationsRepository provider: create stores the
 * provider, and each get() fetches a repository and passes it to newInstance, which calls the
 * constructor, so each call yields a distinct use case.
 */
package com.eldezo.driverApp.data.usecase;

import com.eldezo.driverApp.data.repository.LocationsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLocationUseCase_Factory implements Factory<GetLocationUseCase> {
  private final Provider<LocationsRepository> locationsRepositoryProvider;

  private GetLocationUseCase_Factory(Provider<LocationsRepository> locationsRepositoryProvider) {
    this.locationsRepositoryProvider = locationsRepositoryProvider;
  }

  @Override
  public GetLocationUseCase get() {
    // A null provider passed to create is not rejected there; the failure surfaces here as a
    // NullPointerException.
    return newInstance(locationsRepositoryProvider.get());
  }

  public static GetLocationUseCase_Factory create(
      Provider<LocationsRepository> locationsRepositoryProvider) {
    return new GetLocationUseCase_Factory(locationsRepositoryProvider);
  }

  public static GetLocationUseCase newInstance(LocationsRepository locationsRepository) {
    return new GetLocationUseCase(locationsRepository);
  }
}
