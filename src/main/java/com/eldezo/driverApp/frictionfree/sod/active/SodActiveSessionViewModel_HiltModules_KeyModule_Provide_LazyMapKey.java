/*
 * Holds, as a string, the class name that serves as the lazy map key for KeyModule's binding, so
 * key checks need not load the class.
 */
package com.eldezo.driverApp.frictionfree.sod.active;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SodActiveSessionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.eldezo.driverApp.frictionfree.sod.active.SodActiveSessionViewModel";

  /**
   * Keeps a typed reference so shrinkers retain the class named by the string above.
   */
  @KeepFieldType
  static SodActiveSessionViewModel keepFieldType;
}
