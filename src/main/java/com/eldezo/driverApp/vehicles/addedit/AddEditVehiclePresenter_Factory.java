/*
 * Creates AddEditVehiclePresenter objects from a VehiclesRepository. get looks up the repository
 * from its provider on each call, and newAddEditVehiclePresenter accepts one directly.
 */
package com.eldezo.driverApp.vehicles.addedit;

import com.eldezo.driverApp.data.repository.VehiclesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddEditVehiclePresenter_Factory implements Factory<AddEditVehiclePresenter> {
  private final Provider<VehiclesRepository> repositoryProvider;

  public AddEditVehiclePresenter_Factory(Provider<VehiclesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddEditVehiclePresenter get() {
    // No instance is kept: every get constructs a new presenter.
    return provideInstance(repositoryProvider);
  }

  public static AddEditVehiclePresenter provideInstance(
      Provider<VehiclesRepository> repositoryProvider) {
    return new AddEditVehiclePresenter(repositoryProvider.get());
  }

  public static AddEditVehiclePresenter_Factory create(
      Provider<VehiclesRepository> repositoryProvider) {
    // Each call wraps the provider in a new factory, and the provider is not asked for a
    // repository until get runs.
    return new AddEditVehiclePresenter_Factory(repositoryProvider);
  }

  public static AddEditVehiclePresenter newAddEditVehiclePresenter(
      VehiclesRepository repository) {
    return new AddEditVehiclePresenter(repository);
  }
}
