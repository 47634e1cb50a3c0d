/*
 * Holds the VerifyPhoneNumberViewModel class name used as KeyModule's lazy map key. The typed
 * field keeps that class referenced so the name stays valid after shrinking.
 */
package com.eldezo.driverApp.verifyphone.verifyphonenumber;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class VerifyPhoneNumberViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static VerifyPhoneNumberViewModel keepFieldType;

  public static String lazyClassKeyName = "com.eldezo.driverApp.verifyphone.verifyphonenumber.VerifyPhoneNumberViewModel";
}
