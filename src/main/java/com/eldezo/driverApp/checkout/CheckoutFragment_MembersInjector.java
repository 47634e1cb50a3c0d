package com.eldezo.driverApp.checkout;

import com.braintreepayments.api.BraintreeFragment;
import com.eldezo.driverApp.checkout.ui.AddOnsAdapter;
import com.eldezo.driverApp.checkout.ui.ParkingOptionAdapter;
import com.eldezo.driverApp.checkout.ui.VehicleSizeAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns five fields of a CheckoutFragment. Each injectMembers call takes a fresh get() from
 * every provider, so two injections may yield different adapters or presenters unless the provider
 * is scoped.
 */
public final class CheckoutFragment_MembersInjector implements MembersInjector<CheckoutFragment> {
  private final Provider<CheckoutContract.Presenter> presenterProvider;

  private final Provider<ParkingOptionAdapter> parkingOptionsAdapterProvider;

  private final Provider<VehicleSizeAdapter> vehicleSizeAdapterProvider;

  private final Provider<AddOnsAdapter> addOnsAdapterProvider;

  private final Provider<BraintreeFragment> brainTreeFragmentProvider;

  public CheckoutFragment_MembersInjector(
      Provider<CheckoutContract.Presenter> presenterProvider,
      Provider<ParkingOptionAdapter> parkingOptionsAdapterProvider,
      Provider<VehicleSizeAdapter> vehicleSizeAdapterProvider,
      Provider<AddOnsAdapter> addOnsAdapterProvider,
      Provider<BraintreeFragment> brainTreeFragmentProvider) {
    this.presenterProvider = presenterProvider;
    this.parkingOptionsAdapterProvider = parkingOptionsAdapterProvider;
    this.vehicleSizeAdapterProvider = vehicleSizeAdapterProvider;
    this.addOnsAdapterProvider = addOnsAdapterProvider;
    this.brainTreeFragmentProvider = brainTreeFragmentProvider;
  }

  public static MembersInjector<CheckoutFragment> create(
      Provider<CheckoutContract.Presenter> presenterProvider,
      Provider<ParkingOptionAdapter> parkingOptionsAdapterProvider,
      Provider<VehicleSizeAdapter> vehicleSizeAdapterProvider,
      Provider<AddOnsAdapter> addOnsAdapterProvider,
      Provider<BraintreeFragment> brainTreeFragmentProvider) {
    return new CheckoutFragment_MembersInjector(presenterProvider, parkingOptionsAdapterProvider, vehicleSizeAdapterProvider, addOnsAdapterProvider, brainTreeFragmentProvider);
  }

  @Override
  public void injectMembers(CheckoutFragment instance) {
    // The presenter is set first and the Braintree fragment last. If an earlier get() throws, the
    // fields after it stay at their old values.
    injectPresenter(instance, presenterProvider.get());
    injectParkingOptionsAdapter(instance, parkingOptionsAdapterProvider.get());
    injectVehicleSizeAdapter(instance, vehicleSizeAdapterProvider.get());
    injectAddOnsAdapter(instance, addOnsAdapterProvider.get());
    // The Braintree provider may need an Activity and a token to build its fragment, so this get()
    // can fail when those are unavailable.
    injectBrainTreeFragment(instance, brainTreeFragmentProvider.get());
  }

  /**
   * The static setters write directly into the fragment's fields, bypassing the providers. Null is
   * stored as passed.
   */
  public static void injectPresenter(CheckoutFragment instance, CheckoutContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectParkingOptionsAdapter(CheckoutFragment instance,
      ParkingOptionAdapter parkingOptionsAdapter) {
    instance.parkingOptionsAdapter = parkingOptionsAdapter;
  }

  public static void injectVehicleSizeAdapter(CheckoutFragment instance,
      VehicleSizeAdapter vehicleSizeAdapter) {
    instance.vehicleSizeAdapter = vehicleSizeAdapter;
  }

  public static void injectAddOnsAdapter(CheckoutFragment instance, AddOnsAdapter addOnsAdapter) {
    instance.addOnsAdapter = addOnsAdapter;
  }

  public static void injectBrainTreeFragment(CheckoutFragment instance,
      BraintreeFragment brainTreeFragment) {
    instance.brainTreeFragment = brainTreeFragment;
  }
}
