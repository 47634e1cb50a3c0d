/*
 * Holds MoreViewModel's fully qualified name as the key-set entry's lazy class key, plus an
 * unassigned field of that type that keeps the class referenced.
 */
package com.eldezo.driverApp.home.more;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class MoreViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.eldezo.driverApp.home.more.MoreViewModel";

  /**@see MoreViewModel */
  @KeepFieldType
  static MoreViewModel keepFieldType;
}
