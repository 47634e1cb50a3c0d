/*
 * Holds HelpViewModel's fully qualified name as the key-set entry's lazy class key, plus an
 * unassigned field of that type that keeps the class referenced.
 */
package com.eldezo.driverApp.home.more.help;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class HelpViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.eldezo.driverApp.home.more.help.HelpViewModel";

  /**@see HelpViewModel */
  @KeepFieldType
  static HelpViewModel keepFieldType;
}
