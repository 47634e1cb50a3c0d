/*
 * Keeps the view model's fully qualified class name as the lazy key for the key-set map, with a
 * typed field that ties the key to that class.
 */
package com.eldezo.driverApp.baseapp.ui.scanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BaseScannerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.eldezo.driverApp.baseapp.ui.scanner.BaseScannerViewModel";

  @KeepFieldType
  static BaseScannerViewModel keepFieldType;
}
