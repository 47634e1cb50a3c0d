/*
 * Carries the fully qualified PasswordViewModel class name as the string key for BindsModule's
 * lazy map entry, so the class need not be loaded to build the map.
 */
package com.eldezo.driverApp.login.password;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  private static final String PREFIX = "com.eldezo.driverApp.login.password.PasswordViewModel";

  @KeepFieldType
  static PasswordViewModel passwordViewModel;

  public static String lazyClassKeyName = PREFIX;
}
