/*
 * Dagger factory for a VehicleToVehicleEntityMapper with no dependencies. A single factory object
 * is handed out by create(), and get() delegates to newInstance(), so every call yields a fresh
 * mapper.
 */
package com.eldezo.driverApp.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VehicleToVehicleEntityMapper_Factory implements Factory<VehicleToVehicleEntityMapper> {
  @Override
  public VehicleToVehicleEntityMapper get() {
    return newInstance();
  }

  public static VehicleToVehicleEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VehicleToVehicleEntityMapper newInstance() {
    return new VehicleToVehicleEntityMapper();
  }

  // Class initialisation makes this field lazy and set exactly once, so concurrent create() calls
  // see the same factory.
  private static final class InstanceHolder {
    static final VehicleToVehicleEntityMapper_Factory INSTANCE = new VehicleToVehicleEntityMapper_Factory();
  }
}
