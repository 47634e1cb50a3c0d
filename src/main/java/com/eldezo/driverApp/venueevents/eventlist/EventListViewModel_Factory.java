/*
 * Builds EventListViewModel instances for Dagger. create stores two providers, and each get call
 * asks the VenueRepository provider and then the SavedStateHandle provider for a value, in that
 * order, and passes both to newInstance, which calls the constructor. The factory keeps no view
 * model itself, so whether instances share a repository depends only on how that provider is
 * scoped.
 */
package com.eldezo.driverApp.venueevents.eventlist;

import androidx.lifecycle.SavedStateHandle;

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
public final class EventListViewModel_Factory implements Factory<EventListViewModel> {
  // Asked once per get call; repeated calls may or may not return the same repository, depending
  // on that provider's scope.
  private final Provider<VenueRepository> venueRepositoryProvider;

  private final Provider<SavedStateHandle> stateHandleProvider;

  private EventListViewModel_Factory(Provider<VenueRepository> venueRepositoryProvider,
      Provider<SavedStateHandle> stateHandleProvider) {
    this.venueRepositoryProvider = venueRepositoryProvider;
    this.stateHandleProvider = stateHandleProvider;
  }

  @Override
  public EventListViewModel get() {
    return newInstance(venueRepositoryProvider.get(), stateHandleProvider.get());
  }

  public static EventListViewModel_Factory create(
      Provider<VenueRepository> venueRepositoryProvider,
      Provider<SavedStateHandle> stateHandleProvider) {
    return new EventListViewModel_Factory(venueRepositoryProvider, stateHandleProvider);
  }

  // Static so the view model can be built directly from already-resolved dependencies, bypassing
  // the providers.
  public static EventListViewModel newInstance(VenueRepository venueRepository,
      SavedStateHandle stateHandle) {
    return new EventListViewModel(venueRepository, stateHandle);
  }
}
