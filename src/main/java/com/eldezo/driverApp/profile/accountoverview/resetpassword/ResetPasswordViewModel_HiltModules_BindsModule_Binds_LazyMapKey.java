/*
 * Holds the BindsModule map key as a string naming ResetPasswordViewModel; keepFieldType
 * references the type so the name stays bound to that class.
 */
package com.eldezo.driverApp.profile.accountoverview.resetpassword;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ResetPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ResetPasswordViewModel keepFieldType;

  public static String lazyClassKeyName = "com.eldezo.driverApp.profile.accountoverview.resetpassword.ResetPasswordViewModel";
}
