/*
 * Holds the fully qualified TransferPassViewModel class name used as KeyModule's lazy map key,
 * plus a typed field that keeps the class referenced.
 */
package com.eldezo.driverApp.home.transferpass;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class TransferPassViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static TransferPassViewModel keepFieldType;

  public static String lazyClassKeyName = "com.eldezo.driverApp.home.transferpass.TransferPassViewModel";
}
