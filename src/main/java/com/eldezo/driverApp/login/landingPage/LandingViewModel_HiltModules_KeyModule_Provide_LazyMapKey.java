/*
 * Holds the class-name string used as the lazy map key for LandingViewModel in KeyModule's key
 * set; it names the same class as the BindsModule key.
 */
package com.eldezo.driverApp.login.landingPage;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LandingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  private static final String PREFIX = "com.eldezo.driverApp.login.landingPage.LandingViewModel";

  @KeepFieldType
  static LandingViewModel landingViewModel;

  public static String lazyClassKeyName = PREFIX;
}
