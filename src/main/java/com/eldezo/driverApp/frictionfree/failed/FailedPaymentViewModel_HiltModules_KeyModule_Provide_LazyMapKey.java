/*
 * Records FailedPaymentViewModel's fully qualified name as the string form of the lazy class key
 * for KeyModule.provide's key-set entry. The typed static field keeps the class type retained.
 */
package com.eldezo.driverApp.frictionfree.failed;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FailedPaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static FailedPaymentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.eldezo.driverApp.frictionfree.failed.FailedPaymentViewModel";
}
