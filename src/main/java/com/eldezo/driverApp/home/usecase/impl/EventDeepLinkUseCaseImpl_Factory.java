/*
 * Supplies EventDeepLinkUseCaseImpl to Dagger from a venue repository provider; get() hands the
 * stored provider to provideInstance, which resolves it and constructs a new use case on each
 * call.
 */
package com.eldezo.driverApp.home.usecase.impl;

import com.eldezo.driverApp.data.repository.VenueRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventDeepLinkUseCaseImpl_Factory implements Factory<EventDeepLinkUseCaseImpl> {
  private final Provider<VenueRepository> venueRepositoryProvider;

  public EventDeepLinkUseCaseImpl_Factory(Provider<VenueRepository> venueRepositoryProvider) {
    this.venueRepositoryProvider = venueRepositoryProvider;
  }

  @Override
  public EventDeepLinkUseCaseImpl get() {
    return provideInstance(venueRepositoryProvider);
  }

  public static EventDeepLinkUseCaseImpl provideInstance(
      Provider<VenueRepository> venueRepositoryProvider) {
    // The repository is fetched at this moment rather than when the factory was created, so the
    // provider only has to be ready by the first get().
    return new EventDeepLinkUseCaseImpl(venueRepositoryProvider.get());
  }

  public static EventDeepLinkUseCaseImpl_Factory create(
      Provider<VenueRepository> venueRepositoryProvider) {
    return new EventDeepLinkUseCaseImpl_Factory(venueRepositoryProvider);
  }

  /**
   * Skips the provider for callers that already hold a repository.
   */
  public static EventDeepLinkUseCaseImpl newEventDeepLinkUseCaseImpl(
      VenueRepository venueRepository) {
    return new EventDeepLinkUseCaseImpl(venueRepository);
  }
}
