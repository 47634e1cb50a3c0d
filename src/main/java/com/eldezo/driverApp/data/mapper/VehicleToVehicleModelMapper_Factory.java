/*
 * Dagger factory for a VehicleToVehicleModelMapper, whose constructor takes no arguments. create()
 * reuses one factory instance, and get() builds a new mapper on each call.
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
public final class VehicleToVehicleModelMapper_Factory implements Factory<VehicleToVehicleModelMapper> {
  @Override
  public VehicleToVehicleModelMapper get() {
    return newInstance();
  }

  public static VehicleToVehicleModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VehicleToVehicleModelMapper newInstance() {
    return new VehicleToVehicleModelMapper();
  }

  // Loaded on the first create() call; the JVM guarantees INSTANCE is set once before any caller
  // reads it.
  private static final class InstanceHolder {
    static final VehicleToVehicleModelMapper_Factory INSTANCE = new VehicleToVehicleModelMapper_Factory();
  }
}
