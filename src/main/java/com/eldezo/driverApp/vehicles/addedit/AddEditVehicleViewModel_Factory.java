/*
 * Builds AddEditVehicleViewModel instances from three providers: a vehicles repository, a
 * SavedStateHandle and a CoroutineDispatcher. create wraps the providers in a new factory. Each
 * get call then pulls a value from every provider and hands the three to newInstance, which calls
 * the view model constructor. newInstance can also be called on its own with values that are
 * already resolved.
 */
package com.eldezo.driverApp.vehicles.addedit;

import androidx.lifecycle.SavedStateHandle;

import com.eldezo.driverApp.data.repository.VehiclesRepository;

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
public final class AddEditVehicleViewModel_Factory implements Factory<AddEditVehicleViewModel> {
  // The providers are only stored at construction. Nothing is resolved until get runs, and each
  // get asks all three providers again.
  private final Provider<VehiclesRepository> vehiclesRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private AddEditVehicleViewModel_Factory(Provider<VehiclesRepository> vehiclesRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.vehiclesRepositoryProvider = vehiclesRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AddEditVehicleViewModel get() {
    return newInstance(vehiclesRepositoryProvider.get(), savedStateHandleProvider.get(), dispatcherProvider.get());
  }

  public static AddEditVehicleViewModel_Factory create(
      Provider<VehiclesRepository> vehiclesRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new AddEditVehicleViewModel_Factory(vehiclesRepositoryProvider, savedStateHandleProvider, dispatcherProvider);
  }

  // The arguments are passed to the constructor in this order: repository, saved state handle,
  // dispatcher.
  public static AddEditVehicleViewModel newInstance(VehiclesRepository vehiclesRepository,
      SavedStateHandle savedStateHandle, CoroutineDispatcher dispatcher) {
    return new AddEditVehicleViewModel(vehiclesRepository, savedStateHandle, dispatcher);
  }
}
