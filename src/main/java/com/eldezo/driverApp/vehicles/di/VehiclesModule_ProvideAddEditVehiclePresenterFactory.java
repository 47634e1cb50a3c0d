/*
 * Exposes the module's AddEditVehicleContract.Presenter binding as a Factory. It gets a concrete
 * AddEditVehiclePresenter from a provider, hands it to the module's provide method, and checks the
 * result for null. The static proxy method lets callers skip the provider when they already hold a
 * presenter.
 */
package com.eldezo.driverApp.vehicles.di;

import com.eldezo.driverApp.vehicles.addedit.AddEditVehicleContract;
import com.eldezo.driverApp.vehicles.addedit.AddEditVehiclePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehiclesModule_ProvideAddEditVehiclePresenterFactory implements Factory<AddEditVehicleContract.Presenter> {
  private final VehiclesModule module;

  private final Provider<AddEditVehiclePresenter> presenterProvider;

  public VehiclesModule_ProvideAddEditVehiclePresenterFactory(VehiclesModule module,
      Provider<AddEditVehiclePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AddEditVehicleContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static AddEditVehicleContract.Presenter provideInstance(VehiclesModule module,
      Provider<AddEditVehiclePresenter> presenterProvider) {
    // The provider is resolved on every call, before the module method runs.
    return proxyProvideAddEditVehiclePresenter(module, presenterProvider.get());
  }

  public static VehiclesModule_ProvideAddEditVehiclePresenterFactory create(
      VehiclesModule module, Provider<AddEditVehiclePresenter> presenterProvider) {
    return new VehiclesModule_ProvideAddEditVehiclePresenterFactory(module, presenterProvider);
  }

  public static AddEditVehicleContract.Presenter proxyProvideAddEditVehiclePresenter(
      VehiclesModule instance, AddEditVehiclePresenter presenter) {
    // If the module method returns null, checkNotNull throws with this message instead of letting
    // null reach the fragment.
    return Preconditions.checkNotNull(instance.provideAddEditVehiclePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
