/*
 * Holds ParkingPassViewModel's class name as the lazy map key for BindsModule; the typed field
 * ties that string to the class during code shrinking.
 */
package com.eldezo.driverApp.parkingpass;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ParkingPassViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.eldezo.driverApp.parkingpass.ParkingPassViewModel";

  @KeepFieldType
  static ParkingPassViewModel keepFieldType;
}
