/*
 * Holds HelpViewModel's fully qualified name as the string for the lazy class key, plus an
 * unassigned field of that type so shrinking keeps the class.
 */
package com.eldezo.driverApp.home.more.help;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class HelpViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.eldezo.driverApp.home.more.help.HelpViewModel";

  /**@see HelpViewModel */
  @KeepFieldType
  static HelpViewModel keepFieldType;
}
