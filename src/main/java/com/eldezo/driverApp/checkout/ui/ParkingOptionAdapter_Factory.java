/*
 * Creates ParkingOptionAdapter instances that take no constructor arguments; create returns the
 * single shared factory, and get, provideInstance and newParkingOptionAdapter each yield a
 * distinct adapter, so nothing is cached between calls.
 */
package com.eldezo.driverApp.checkout.ui;

import dagger.internal.Factory;

public final class ParkingOptionAdapter_Factory implements Factory<ParkingOptionAdapter> {
  private static final ParkingOptionAdapter_Factory INSTANCE = new ParkingOptionAdapter_Factory();

  @Override
  public ParkingOptionAdapter get() {
    return provideInstance();
  }

  public static ParkingOptionAdapter provideInstance() {
    return new ParkingOptionAdapter();
  }

  public static ParkingOptionAdapter_Factory create() {
    return INSTANCE;
  }

  public static ParkingOptionAdapter newParkingOptionAdapter() {
    return new ParkingOptionAdapter();
  }
}
