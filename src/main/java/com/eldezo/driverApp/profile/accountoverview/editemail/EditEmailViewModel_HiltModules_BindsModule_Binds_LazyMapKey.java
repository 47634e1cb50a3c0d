/*
 * Names the class key of the BindsModule map entry as a string, with a typed field that keeps
 * EditEmailViewModel referenced.
 */
package com.eldezo.driverApp.profile.accountoverview.editemail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class EditEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static EditEmailViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name, or the entry cannot be matched by
   * name.
   */
  public static String lazyClassKeyName = "com.eldezo.driverApp.profile.accountoverview.editemail.EditEmailViewModel";
}
