/*
 * Supplies the lazy map key for BindsModule's binding as VehiclesViewModel's class name. The typed
 * field keeps that class referenced.
 */
package com.eldezo.driverApp.vehicles;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class VehiclesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static VehiclesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.eldezo.driverApp.vehicles.VehiclesViewModel";
}
