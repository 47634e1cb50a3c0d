/*
 * Holds the fully qualified ViewModel class name used as the lazy map key for KeyModule's key-set
 * entry, and a typed field that keeps the class from being removed by code shrinking.
 */
package com.eldezo.driverApp.frictionfree.osl.activesessionV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class OslActiveSessionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static OslActiveSessionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.eldezo.driverApp.frictionfree.osl.activesessionV2.OslActiveSessionViewModel";
}
