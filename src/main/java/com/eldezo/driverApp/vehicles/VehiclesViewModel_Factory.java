/*
 * Constructs VehiclesViewModel from five dependencies: a vehicles use case, the vehicles
 * repository, static feature flags, a coroutine dispatcher and a SavedStateHandle. create keeps
 * one provider per dependency. get reads all five and forwards them to newInstance, which calls
 * the constructor. No instance is cached, so each get call yields a new view model.
 */
package com.eldezo.driverApp.vehicles;

import androidx.lifecycle.SavedStateHandle;

import com.eldezo.driverApp.core.util.featureflags.StaticFeatureFlags;
import com.eldezo.driverApp.data.repository.VehiclesRepository;
import com.eldezo.driverApp.data.usecase.GetVehiclesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VehiclesViewModel_Factory implements Factory<VehiclesViewModel> {
  // The five fields are kept in the same order as the view model's constructor parameters, and get
  // reads them in that order.
  private final Provider<GetVehiclesUseCase> vehiclesUseCaseProvider;

  private final Provider<VehiclesRepository> vehicleRepositoryProvider;

  private final Provider<StaticFeatureFlags> staticFeatureFlagsProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Private, so instances come only through create.
  private VehiclesViewModel_Factory(Provider<GetVehiclesUseCase> vehiclesUseCaseProvider,
      Provider<VehiclesRepository> vehicleRepositoryProvider,
      Provider<StaticFeatureFlags> staticFeatureFlagsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.vehiclesUseCaseProvider = vehiclesUseCaseProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.staticFeatureFlagsProvider = staticFeatureFlagsProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public VehiclesViewModel get() {
    // All five parameter types differ, so if the constructor is reordered, this call fails to
    // compile rather than silently passing mismatched values.
    return newInstance(vehiclesUseCaseProvider.get(), vehicleRepositoryProvider.get(), staticFeatureFlagsProvider.get(), dispatcherProvider.get(), savedStateHandleProvider.get());
  }

  public static VehiclesViewModel_Factory create(
      Provider<GetVehiclesUseCase> vehiclesUseCaseProvider,
      Provider<VehiclesRepository> vehicleRepositoryProvider,
      Provider<StaticFeatureFlags> staticFeatureFlagsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new VehiclesViewModel_Factory(vehiclesUseCaseProvider, vehicleRepositoryProvider, staticFeatureFlagsProvider, dispatcherProvider, savedStateHandleProvider);
  }

  // Lets a caller that already holds the five values build the view model without providers. It is
  // the only place this class calls the constructor.
  public static VehiclesViewModel newInstance(GetVehiclesUseCase vehiclesUseCase,
      VehiclesRepository vehicleRepository, StaticFeatureFlags staticFeatureFlags,
      CoroutineDispatcher dispatcher, SavedStateHandle savedStateHandle) {
    return new VehiclesViewModel(vehiclesUseCase, vehicleRepository, staticFeatureFlags, dispatcher, savedStateHandle);
  }
}
