/*
 * Builds ParkingAdapter objects for Dagger; the adapter needs no dependencies, so every path
 * simply calls its no-argument constructor.
 */
package com.eldezo.driverApp.home.parking.ui;

import dagger.internal.Factory;

public final class ParkingAdapter_Factory implements Factory<ParkingAdapter> {
  /**
   * One shared factory is enough because it holds no state.
   */
  private static final ParkingAdapter_Factory INSTANCE = new ParkingAdapter_Factory();

  @Override
  public ParkingAdapter get() {
    return provideInstance();
  }

  public static ParkingAdapter provideInstance() {
    return new ParkingAdapter();
  }

  public static ParkingAdapter_Factory create() {
    return INSTANCE;
  }

  public static ParkingAdapter newParkingAdapter() {
    return new ParkingAdapter();
  }
}
