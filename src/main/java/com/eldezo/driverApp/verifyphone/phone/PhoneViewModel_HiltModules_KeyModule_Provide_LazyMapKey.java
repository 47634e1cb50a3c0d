/*
 * Holds the PhoneViewModel class name used as KeyModule's lazy map key, with a typed field that
 * keeps that class referenced.
 */
package com.eldezo.driverApp.verifyphone.phone;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PhoneViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static PhoneViewModel keepFieldType;

  public static String lazyClassKeyName = "com.eldezo.driverApp.verifyphone.phone.PhoneViewModel";
}
