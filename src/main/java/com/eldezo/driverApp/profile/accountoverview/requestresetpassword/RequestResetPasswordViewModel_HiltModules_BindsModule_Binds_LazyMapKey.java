/*
 * Keeps the BindsModule map key as a string naming RequestResetPasswordViewModel; keepFieldType
 * references the type so the name stays bound to a real class.
 */
package com.eldezo.driverApp.profile.accountoverview.requestresetpassword;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RequestResetPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static RequestResetPasswordViewModel keepFieldType;

  public static String lazyClassKeyName = "com.eldezo.driverApp.profile.accountoverview.requestresetpassword.RequestResetPasswordViewModel";
}
