/*
 * Fills the presenter and adapter fields of a VehiclesFragment from two providers. injectMembers
 * pulls one value from each provider per call and passes it to the static setters, which can also
 * be called directly with values already in hand.
 */
package com.eldezo.driverApp.vehicles;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehiclesFragment_MembersInjector implements MembersInjector<VehiclesFragment> {
  private final Provider<VehiclesContract.Presenter> presenterProvider;

  private final Provider<VehiclesAdapter> adapterProvider;

  public VehiclesFragment_MembersInjector(Provider<VehiclesContract.Presenter> presenterProvider,
      Provider<VehiclesAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<VehiclesFragment> create(
      Provider<VehiclesContract.Presenter> presenterProvider,
      Provider<VehiclesAdapter> adapterProvider) {
    return new VehiclesFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(VehiclesFragment instance) {
    // The presenter is set before the adapter. Each call asks both providers again, so injecting
    // the same fragment twice overwrites both fields.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(VehiclesFragment instance,
      VehiclesContract.Presenter presenter) {
    // Assigns the field directly, so the field must stay visible to this package.
    instance.presenter = presenter;
  }

  public static void injectAdapter(VehiclesFragment instance, VehiclesAdapter adapter) {
    instance.adapter = adapter;
  }
}
