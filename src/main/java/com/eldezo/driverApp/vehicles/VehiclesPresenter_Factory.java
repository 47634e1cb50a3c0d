/*
 * Builds VehiclesPresenter objects around a GetVehiclesUseCase. get resolves the use case from the
 * provider at call time, while newVehiclesPresenter takes one already resolved.
 */
package com.eldezo.driverApp.vehicles;

import com.eldezo.driverApp.data.usecase.GetVehiclesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehiclesPresenter_Factory implements Factory<VehiclesPresenter> {
  private final Provider<GetVehiclesUseCase> vehiclesUseCaseProvider;

  public VehiclesPresenter_Factory(Provider<GetVehiclesUseCase> vehiclesUseCaseProvider) {
    this.vehiclesUseCaseProvider = vehiclesUseCaseProvider;
  }

  @Override
  public VehiclesPresenter get() {
    // Nothing is cached here: each get asks the provider again and constructs a new presenter.
    return provideInstance(vehiclesUseCaseProvider);
  }

  public static VehiclesPresenter provideInstance(
      Provider<GetVehiclesUseCase> vehiclesUseCaseProvider) {
    return new VehiclesPresenter(vehiclesUseCaseProvider.get());
  }

  public static VehiclesPresenter_Factory create(
      Provider<GetVehiclesUseCase> vehiclesUseCaseProvider) {
    // Every create call returns a new factory wrapping the given provider, rather than a shared
    // instance.
    return new VehiclesPresenter_Factory(vehiclesUseCaseProvider);
  }

  public static VehiclesPresenter newVehiclesPresenter(GetVehiclesUseCase vehiclesUseCase) {
    return new VehiclesPresenter(vehiclesUseCase);
  }
}
