/*
 * Builds VenueEventsViewModelImpl from a VenueEventsUseCase provider. create stores the provider
 * in a new factory. Each get resolves the use case again and passes it to newInstance, which calls
 * the constructor. newInstance can also be called on its own with a use case that is already
 * resolved.
 */
package com.eldezo.driverApp.venueevents;

import com.eldezo.driverApp.venueevents.usecase.VenueEventsUseCase;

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
public final class VenueEventsViewModelImpl_Factory implements Factory<VenueEventsViewModelImpl> {
  // The provider is stored as given and is only read when get runs.
  private final Provider<VenueEventsUseCase> venueEventsUseCaseProvider;

  private VenueEventsViewModelImpl_Factory(
      Provider<VenueEventsUseCase> venueEventsUseCaseProvider) {
    this.venueEventsUseCaseProvider = venueEventsUseCaseProvider;
  }

  @Override
  public VenueEventsViewModelImpl get() {
    return newInstance(venueEventsUseCaseProvider.get());
  }

  public static VenueEventsViewModelImpl_Factory create(
      Provider<VenueEventsUseCase> venueEventsUseCaseProvider) {
    return new VenueEventsViewModelImpl_Factory(venueEventsUseCaseProvider);
  }

  public static VenueEventsViewModelImpl newInstance(VenueEventsUseCase venueEventsUseCase) {
    return new VenueEventsViewModelImpl(venueEventsUseCase);
  }
}
