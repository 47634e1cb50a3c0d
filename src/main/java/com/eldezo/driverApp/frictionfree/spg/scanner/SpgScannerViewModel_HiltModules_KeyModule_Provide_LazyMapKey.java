/*
 * Holds the lazy class key for the KeyModule map entry as the view model's fully qualified name,
 * matching the BindsModule key so that both maps refer to the same class.
 */
package com.eldezo.driverApp.frictionfree.spg.scanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SpgScannerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static SpgScannerViewModel _mapKeyImpl_SpgScannerViewModel;

  // Fully qualified name of the lazy map key class.
  public static String lazyClassKeyName = "com.eldezo.driverApp.frictionfree.spg.scanner.SpgScannerViewModel";
}
