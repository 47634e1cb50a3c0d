/*
 * Builds FacilityListViewModel instances for Dagger. create stores two providers, and each get
 * call asks the EventWithWalkingDurationUseCase provider and then the SavedStateHandle provider
 * for a value, in that order, and passes both to newInstance, which calls the constructor. The
 * factory holds only providers, never a built view model, so every get produces a new
 * FacilityListViewModel; whether those instances share a use case depends on the provider's scope.
 */
package com.eldezo.driverApp.venueevents.facilitylist;

import androidx.lifecycle.SavedStateHandle;

import com.eldezo.driverApp.data.usecase.EventWithWalkingDurationUseCase;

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
public final class FacilityListViewModel_Factory implements Factory<FacilityListViewModel> {
  private final Provider<EventWithWalkingDurationUseCase> eventWithWalkingDurationUseCaseProvider;

  private final Provider<SavedStateHandle> stateHandleProvider;

  private FacilityListViewModel_Factory(
      Provider<EventWithWalkingDurationUseCase> eventWithWalkingDurationUseCaseProvider,
      Provider<SavedStateHandle> stateHandleProvider) {
    this.eventWithWalkingDurationUseCaseProvider = eventWithWalkingDurationUseCaseProvider;
    this.stateHandleProvider = stateHandleProvider;
  }

  @Override
  public FacilityListViewModel get() {
    // Both providers are asked on every call, so a new view model is built each time; adding a
    // constructor parameter means adding a provider field and extending create and newInstance in
    // the same order.
    return newInstance(eventWithWalkingDurationUseCaseProvider.get(), stateHandleProvider.get());
  }

  public static FacilityListViewModel_Factory create(
      Provider<EventWithWalkingDurationUseCase> eventWithWalkingDurationUseCaseProvider,
      Provider<SavedStateHandle> stateHandleProvider) {
    return new FacilityListViewModel_Factory(eventWithWalkingDurationUseCaseProvider, stateHandleProvider);
  }

  public static FacilityListViewModel newInstance(
      EventWithWalkingDurationUseCase eventWithWalkingDurationUseCase,
      SavedStateHandle stateHandle) {
    return new FacilityListViewModel(eventWithWalkingDurationUseCase, stateHandle);
  }
}
