/*
 * Holds the same fully qualified class name for KeyModule's @LazyClassKey entry. The typed
 * keepFieldType field keeps a reference to the class for code shrinking.
 */
package com.eldezo.driverApp.frictionfree.osl.startsessionV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the class name used as the lazy map key.
 */
@DaggerGenerated
@IdentifierNameString
public final class OslStartSessionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.eldezo.driverApp.frictionfree.osl.startsessionV2.OslStartSessionViewModel";

  @KeepFieldType
  static OslStartSessionViewModel keepFieldType;
}
