/*
 * Holds the fully qualified name string used as the lazy class key for the view model's binding
 * entry; the typed keepFieldType field keeps that class referenced alongside the name.
 */
package com.eldezo.driverApp.home.parking;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyParkingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.eldezo.driverApp.home.parking.MyParkingViewModel";

  @KeepFieldType
  static MyParkingViewModel keepFieldType;
}
