/*
 * Names the class key of the KeyModule key-set entry as a string, typed against
 * EditEmailViewModel.
 */
package com.eldezo.driverApp.profile.accountoverview.editemail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class EditEmailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static EditEmailViewModel keepFieldType;

  /**
   * Must match the key string used by BindsModule, since both entries describe the same view
   * model.
   */
  public static String lazyClassKeyName = "com.eldezo.driverApp.profile.accountoverview.editemail.EditEmailViewModel";
}
