/*
 * Exposes the module's VehiclesContract.Presenter binding as a Factory, pulling a
 * VehiclesPresenter from a provider and passing it to the module on each get call. The static
 * proxy accepts a ready presenter, and DaggerVehiclesFeatureComponent calls it directly.
 */
package com.eldezo.driverApp.vehicles.di;

import com.eldezo.driverApp.vehicles.VehiclesContract;
import com.eldezo.driverApp.vehicles.VehiclesPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehiclesModule_ProvideMyVehiclesPresenterFactory implements Factory<VehiclesContract.Presenter> {
  private final VehiclesModule module;

  private final Provider<VehiclesPresenter> presenterProvider;

  public VehiclesModule_ProvideMyVehiclesPresenterFactory(VehiclesModule module,
      Provider<VehiclesPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public VehiclesContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static VehiclesContract.Presenter provideInstance(VehiclesModule module,
      Provider<VehiclesPresenter> presenterProvider) {
    // No result is cached, so each call returns whatever the module produces for a newly fetched
    // presenter.
    return proxyProvideMyVehiclesPresenter(module, presenterProvider.get());
  }

  public static VehiclesModule_ProvideMyVehiclesPresenterFactory create(VehiclesModule module,
      Provider<VehiclesPresenter> presenterProvider) {
    return new VehiclesModule_ProvideMyVehiclesPresenterFactory(module, presenterProvider);
  }

  public static VehiclesContract.Presenter proxyProvideMyVehiclesPresenter(VehiclesModule instance,
      VehiclesPresenter presenter) {
    // A null result from the module method is rejected with an exception carrying this message.
    return Preconditions.checkNotNull(instance.provideMyVehiclesPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
