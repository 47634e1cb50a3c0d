/*
 * Builds VenueEventsUseCase instances for Dagger. create stores a VenueRepository provider, and
 * each get call asks it for a repository and passes it to newInstance, which calls the
 * constructor. The factory keeps no use case, so every get produces a new one.
 */
package com.eldezo.driverApp.venueevents.usecase;

import com.eldezo.driverApp.data.repository.VenueRepository;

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
public final class VenueEventsUseCase_Factory implements Factory<VenueEventsUseCase> {
  private final Provider<VenueRepository> venueRepositoryProvider;

  private VenueEventsUseCase_Factory(Provider<VenueRepository> venueRepositoryProvider) {
    this.venueRepositoryProvider = venueRepositoryProvider;
  }

  @Override
  public VenueEventsUseCase get() {
    // The provider is asked on every call, so a scoped repository is shared across use cases while
    // an unscoped one is built anew for each.
    return newInstance(venueRepositoryProvider.get());
  }

  public static VenueEventsUseCase_Factory create(
      Provider<VenueRepository> venueRepositoryProvider) {
    return new VenueEventsUseCase_Factory(venueRepositoryProvider);
  }

  public static VenueEventsUseCase newInstance(VenueRepository venueRepository) {
    return new VenueEventsUseCase(venueRepository);
  }
}
