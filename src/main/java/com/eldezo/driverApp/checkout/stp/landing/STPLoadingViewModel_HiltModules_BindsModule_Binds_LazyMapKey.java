/*
 * Records the class name behind the lazy map key as a string that code shrinking can rewrite. A
 * typed field keeps the class itself referenced.
 */
package com.eldezo.driverApp.checkout.stp.landing;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class STPLoadingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static STPLoadingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.eldezo.driverApp.checkout.stp.landing.STPLoadingViewModel";
}
