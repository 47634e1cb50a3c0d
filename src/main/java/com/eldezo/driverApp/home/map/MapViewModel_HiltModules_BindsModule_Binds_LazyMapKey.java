package com.eldezo.driverApp.home.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Both fields keep the lazy class key valid after shrinking: the string must name the class, and
 * the typed field keeps the class.
 */
@IdentifierNameString
@DaggerGenerated
public final class MapViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Class name used as the value for the @LazyClassKey.
   */
  public static String lazyClassKeyName = "com.eldezo.driverApp.home.map.MapViewModel";

  /**
   * Keeps a reference to the ViewModel type so it is not removed or renamed.
   */
  @KeepFieldType
  static MapViewModel keepFieldType;
}
