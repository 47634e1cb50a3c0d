/*
 * Sets the presenter field of an AddEditVehicleFragment, either from a provider in injectMembers
 * or directly through the static injectPresenter.
 */
package com.eldezo.driverApp.vehicles.addedit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEditVehicleFragment_MembersInjector implements MembersInjector<AddEditVehicleFragment> {
  private final Provider<AddEditVehicleContract.Presenter> presenterProvider;

  public AddEditVehicleFragment_MembersInjector(
      Provider<AddEditVehicleContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddEditVehicleFragment> create(
      Provider<AddEditVehicleContract.Presenter> presenterProvider) {
    return new AddEditVehicleFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddEditVehicleFragment instance) {
    // The provider is queried on every injection, so a repeated call overwrites the field with
    // whatever the provider returns next.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AddEditVehicleFragment instance,
      AddEditVehicleContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
