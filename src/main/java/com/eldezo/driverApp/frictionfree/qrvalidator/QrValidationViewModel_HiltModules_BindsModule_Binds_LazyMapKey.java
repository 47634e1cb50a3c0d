/*
 * Holds, as a string, the class name that serves as the lazy map key for BindsModule's binding, so
 * lookups can work without loading the class first.
 */
package com.eldezo.driverApp.frictionfree.qrvalidator;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class QrValidationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.eldezo.driverApp.frictionfree.qrvalidator.QrValidationViewModel";

  /**
   * Keeps a typed reference so shrinkers retain the class named by the string above.
   */
  @KeepFieldType
  static QrValidationViewModel keepFieldType;
}
