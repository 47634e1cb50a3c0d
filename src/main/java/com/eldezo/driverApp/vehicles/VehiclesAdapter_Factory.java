/*
 * Supplies a new VehiclesAdapter on every request through one shared, stateless factory instance.
 */
package com.eldezo.driverApp.vehicles;

import dagger.internal.Factory;

public final class VehiclesAdapter_Factory implements Factory<VehiclesAdapter> {
  /**
   * A single instance is enough because the factory holds no state; create always returns this
   * one.
   */
  private static final VehiclesAdapter_Factory INSTANCE = new VehiclesAdapter_Factory();

  @Override
  public VehiclesAdapter get() {
    return provideInstance();
  }

  public static VehiclesAdapter provideInstance() {
    return new VehiclesAdapter();
  }

  public static VehiclesAdapter_Factory create() {
    return INSTANCE;
  }

  public static VehiclesAdapter newVehiclesAdapter() {
    return new VehiclesAdapter();
  }
}
