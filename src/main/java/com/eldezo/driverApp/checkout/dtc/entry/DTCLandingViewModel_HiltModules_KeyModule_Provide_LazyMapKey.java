/*
 * Holds the class name used as the lazy map key for the key-set entry, with a field whose type
 * links the string to DTCLandingViewModel.
 */
package com.eldezo.driverApp.checkout.dtc.entry;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class DTCLandingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.eldezo.driverApp.checkout.dtc.entry.DTCLandingViewModel";

  @KeepFieldType
  static DTCLandingViewModel dTCLandingViewModel;
}
