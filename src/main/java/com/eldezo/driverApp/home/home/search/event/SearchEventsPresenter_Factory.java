/*
 * Creates SearchEventsPresenter objects wired to a VenueRepository, obtained from the stored
 * provider each time get runs. create wraps a provider in a new factory, and
 * newSearchEventsPresenter builds a presenter from a repository the caller already has.
 */
package com.eldezo.driverApp.home.home.search.event;

import com.eldezo.driverApp.data.repository.VenueRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchEventsPresenter_Factory implements Factory<SearchEventsPresenter> {
  private final Provider<VenueRepository> venueRepositoryProvider;

  public SearchEventsPresenter_Factory(Provider<VenueRepository> venueRepositoryProvider) {
    this.venueRepositoryProvider = venueRepositoryProvider;
  }

  @Override
  public SearchEventsPresenter get() {
    return provideInstance(venueRepositoryProvider);
  }

  public static SearchEventsPresenter provideInstance(
      Provider<VenueRepository> venueRepositoryProvider) {
    // Whether presenters share one repository depends entirely on what the provider returns; this
    // factory itself caches nothing between calls.
    return new SearchEventsPresenter(venueRepositoryProvider.get());
  }

  public static SearchEventsPresenter_Factory create(
      Provider<VenueRepository> venueRepositoryProvider) {
    return new SearchEventsPresenter_Factory(venueRepositoryProvider);
  }

  public static SearchEventsPresenter newSearchEventsPresenter(VenueRepository venueRepository) {
    return new SearchEventsPresenter(venueRepository);
  }
}
