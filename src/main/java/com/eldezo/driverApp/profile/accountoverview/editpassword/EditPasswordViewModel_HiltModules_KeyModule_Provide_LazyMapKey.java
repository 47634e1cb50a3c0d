/*
 * Keeps the KeyModule key-set entry's class key as a string, typed against EditPasswordViewModel
 * so the class stays referenced.
 */
package com.eldezo.driverApp.profile.accountoverview.editpassword;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class EditPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static EditPasswordViewModel keepFieldType;

  /**
   * Has to match the BindsModule key string exactly, since both entries must name the same view
   * model.
   */
  public static String lazyClassKeyName = "com.eldezo.driverApp.profile.accountoverview.editpassword.EditPasswordViewModel";
}
