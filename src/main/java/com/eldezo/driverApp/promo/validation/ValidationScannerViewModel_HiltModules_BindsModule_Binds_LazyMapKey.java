/*
 * Keeps the fully qualified class name as the string key for BindsModule's lazily keyed map entry;
 * keepFieldType references the class so its type stays available.
 */
package com.eldezo.driverApp.promo.validation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ValidationScannerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ValidationScannerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.eldezo.driverApp.promo.validation.ValidationScannerViewModel";
}
