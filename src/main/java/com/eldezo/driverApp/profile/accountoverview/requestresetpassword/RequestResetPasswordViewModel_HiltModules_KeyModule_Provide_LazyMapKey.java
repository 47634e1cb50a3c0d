/*
 * Keeps the KeyModule key-set key as a string naming RequestResetPasswordViewModel, matching the
 * BindsModule key; keepFieldType references the type so the name stays bound to that class.
 */
package com.eldezo.driverApp.profile.accountoverview.requestresetpassword;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RequestResetPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static RequestResetPasswordViewModel keepFieldType;

  public static String lazyClassKeyName = "com.eldezo.driverApp.profile.accountoverview.requestresetpassword.RequestResetPasswordViewModel";
}
