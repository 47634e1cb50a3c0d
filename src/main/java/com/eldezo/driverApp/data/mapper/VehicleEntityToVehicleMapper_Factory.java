/*
 * Supplies VehicleEntityToVehicleMapper objects to Dagger with no dependencies, the mapper type
 * TicketEntityToTicketMapper_Factory requests. create shares one factory, and each get() returns a
 * new mapper.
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
public final class VehicleEntityToVehicleMapper_Factory implements Factory<VehicleEntityToVehicleMapper> {
  @Override
  public VehicleEntityToVehicleMapper get() {
    return newInstance();
  }

  public static VehicleEntityToVehicleMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VehicleEntityToVehicleMapper newInstance() {
    return new VehicleEntityToVehicleMapper();
  }

  // Initialized once, lazily, when create() first reads INSTANCE.
  private static final class InstanceHolder {
    static final VehicleEntityToVehicleMapper_Factory INSTANCE = new VehicleEntityToVehicleMapper_Factory();
  }
}
