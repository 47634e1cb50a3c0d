/*
 * Keeps the class name used as the lazy map key for the binds entry; the field's declared type
 * ties that string to the DTCLandingViewModel class.
 */
package com.eldezo.driverApp.checkout.dtc.entry;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class DTCLandingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.eldezo.driverApp.checkout.dtc.entry.DTCLandingViewModel";

  @KeepFieldType
  static DTCLandingViewModel dTCLandingViewModel;
}
