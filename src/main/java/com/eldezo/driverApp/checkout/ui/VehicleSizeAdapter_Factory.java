/*
 * Provides VehicleSizeAdapter objects needing no dependencies; every caller of create gets the
 * same factory, while get and the two static builders construct a new adapter on each call.
 */
package com.eldezo.driverApp.checkout.ui;

import dagger.internal.Factory;

public final class VehicleSizeAdapter_Factory implements Factory<VehicleSizeAdapter> {
  private static final VehicleSizeAdapter_Factory INSTANCE = new VehicleSizeAdapter_Factory();

  @Override
  public VehicleSizeAdapter get() {
    return provideInstance();
  }

  public static VehicleSizeAdapter provideInstance() {
    return new VehicleSizeAdapter();
  }

  public static VehicleSizeAdapter_Factory create() {
    return INSTANCE;
  }

  public static VehicleSizeAdapter newVehicleSizeAdapter() {
    return new VehicleSizeAdapter();
  }
}
