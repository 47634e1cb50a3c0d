/*
 * Builds EventPagingRepository instances for the dependency graph. create wraps a VenueRepository
 * provider in a factory, and each get call asks that provider for a repository and passes it to
 * newInstance, which calls the constructor.
 */
package com.eldezo.driverApp.home.search.event.pagination;

import com.eldezo.driverApp.data.repository.VenueRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventPagingRepository_Factory implements Factory<EventPagingRepository> {
  private final Provider<VenueRepository> venueRepositoryProvider;

  private EventPagingRepository_Factory(Provider<VenueRepository> venueRepositoryProvider) {
    this.venueRepositoryProvider = venueRepositoryProvider;
  }

  @Override
  public EventPagingRepository get() {
    // The provider is resolved on every call and nothing is cached here, so each get returns a new
    // repository.
    return newInstance(venueRepositoryProvider.get());
  }

  public static EventPagingRepository_Factory create(
      Provider<VenueRepository> venueRepositoryProvider) {
    return new EventPagingRepository_Factory(venueRepositoryProvider);
  }

  public static EventPagingRepository newInstance(VenueRepository venueRepository) {
    return new EventPagingRepository(venueRepository);
  }
}
