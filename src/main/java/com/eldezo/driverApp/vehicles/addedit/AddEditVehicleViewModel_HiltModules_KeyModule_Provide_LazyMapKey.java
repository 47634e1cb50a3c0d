/*
 * Holds the fully qualified name of AddEditVehicleViewModel as the string form of the lazy class
 * key on KeyModule.provide. keepFieldType, marked @KeepFieldType, ties that name to the class
 * type.
 */
package com.eldezo.driverApp.vehicles.addedit;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@SuppressWarnings("deprecation")
@DaggerGenerated
public final class AddEditVehicleViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.eldezo.driverApp.vehicles.addedit.AddEditVehicleViewModel";

  @KeepFieldType
  static AddEditVehicleViewModel keepFieldType;
}
