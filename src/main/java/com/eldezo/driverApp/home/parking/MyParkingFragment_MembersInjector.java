/*
 * Sets the presenter and ParkingAdapter fields of an existing MyParkingFragment from two Dagger
 * Providers. injectMembers resolves both on each call and passes them to the static
 * injectPresenter and injectAdapter. Those methods assign the fields directly and can also be
 * called with ready values.
 */
package com.eldezo.driverApp.home.parking;

import com.eldezo.driverApp.home.parking.ui.ParkingAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyParkingFragment_MembersInjector implements MembersInjector<MyParkingFragment> {
  private final Provider<MyParkingContract.Presenter> presenterProvider;

  private final Provider<ParkingAdapter> adapterProvider;

  public MyParkingFragment_MembersInjector(Provider<MyParkingContract.Presenter> presenterProvider,
      Provider<ParkingAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<MyParkingFragment> create(
      Provider<MyParkingContract.Presenter> presenterProvider,
      Provider<ParkingAdapter> adapterProvider) {
    return new MyParkingFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(MyParkingFragment instance) {
    // The presenter is set before the adapter, and each provider is asked once per injection, so
    // the fragment gets whatever instance that provider's scope yields.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(MyParkingFragment instance,
      MyParkingContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(MyParkingFragment instance, ParkingAdapter adapter) {
    instance.adapter = adapter;
  }
}
