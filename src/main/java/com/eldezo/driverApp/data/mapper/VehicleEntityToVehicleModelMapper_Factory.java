/*
 * Dagger factory for a VehicleEntityToVehicleModelMapper, which needs no dependencies. create()
 * always returns one shared factory object, while each get() call goes through newInstance() and
 * builds a new mapper.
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
public final class VehicleEntityToVehicleModelMapper_Factory implements Factory<VehicleEntityToVehicleModelMapper> {
  @Override
  public VehicleEntityToVehicleModelMapper get() {
    return newInstance();
  }

  public static VehicleEntityToVehicleModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VehicleEntityToVehicleModelMapper newInstance() {
    return new VehicleEntityToVehicleModelMapper();
  }

  // Holder idiom: the JVM creates INSTANCE lazily, only once, when create() first touches this
  // class, with no explicit locking.
  private static final class InstanceHolder {
    static final VehicleEntityToVehicleModelMapper_Factory INSTANCE = new VehicleEntityToVehicleModelMapper_Factory();
  }
}
