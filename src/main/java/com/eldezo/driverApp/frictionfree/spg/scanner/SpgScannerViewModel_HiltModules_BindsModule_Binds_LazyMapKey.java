/*
 * Holds the lazy class key for the BindsModule map entry as a fully qualified name string, with a
 * typed static field that keeps the SpgScannerViewModel type referenced.
 */
package com.eldezo.driverApp.frictionfree.spg.scanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SpgScannerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SpgScannerViewModel _mapKeyImpl_SpgScannerViewModel;

  // Fully qualified name of the lazy map key class.
  public static String lazyClassKeyName = "com.eldezo.driverApp.frictionfree.spg.scanner.SpgScannerViewModel";
}
