/*
 * Records FailedPaymentViewModel's fully qualified name as the string form of BindsModule.binds'
 * lazy class key. The typed static field keeps that class's type retained.
 */
package com.eldezo.driverApp.frictionfree.failed;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FailedPaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static FailedPaymentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.eldezo.driverApp.frictionfree.failed.FailedPaymentViewModel";
}
