/*
 * Holds MoreViewModel's fully qualified name as the string for the lazy class key, plus an
 * unassigned field of that type so shrinking keeps the class.
 */
package com.eldezo.driverApp.home.more;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class MoreViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.eldezo.driverApp.home.more.MoreViewModel";

  /**@see MoreViewModel */
  @KeepFieldType
  static MoreViewModel keepFieldType;
}
