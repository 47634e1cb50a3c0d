/*
 * Builds SearchEventViewModel instances for Dagger. create stores providers for the venue
 * repository, the event paging repository and the saved state handle. Each get asks all three
 * providers for a value and hands them to newInstance, which calls the view model constructor.
 * Because providers are held instead of values, each dependency is resolved again on every get.
 */
package com.eldezo.driverApp.home.search.event;

import androidx.lifecycle.SavedStateHandle;

import com.eldezo.driverApp.data.repository.VenueRepository;
import com.eldezo.driverApp.home.search.event.pagination.EventPagingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchEventViewModel_Factory implements Factory<SearchEventViewModel> {
  /**
   * The three providers are set once in the constructor and never replaced.
   */
  private final Provider<VenueRepository> venueRepositoryProvider;

  private final Provider<EventPagingRepository> eventPagingRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  @Override
  public SearchEventViewModel get() {
    // Arguments follow the constructor order: venues, then paging, then saved state.
    return newInstance(venueRepositoryProvider.get(), eventPagingRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Private, so instances come only through create.
   */
  private SearchEventViewModel_Factory(
      Provider<VenueRepository> venueRepositoryProvider,
      Provider<EventPagingRepository> eventPagingRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.venueRepositoryProvider = venueRepositoryProvider;
    this.eventPagingRepositoryProvider = eventPagingRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  public static SearchEventViewModel_Factory create(
      Provider<VenueRepository> venueRepositoryProvider,
      Provider<EventPagingRepository> eventPagingRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SearchEventViewModel_Factory(venueRepositoryProvider, eventPagingRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Lets callers that already hold all three dependencies build the view model directly, without
   * the providers.
   */
  public static SearchEventViewModel newInstance(VenueRepository venueRepository,
      EventPagingRepository eventPagingRepository, SavedStateHandle savedStateHandle) {
    return new SearchEventViewModel(venueRepository, eventPagingRepository, savedStateHandle);
  }
}
