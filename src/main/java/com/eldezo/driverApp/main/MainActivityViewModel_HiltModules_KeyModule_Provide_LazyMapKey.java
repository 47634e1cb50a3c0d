/*
 * Supplies the string form of the lazy class key for the KeyModule entry. It must equal
 * MainActivityViewModel's fully qualified class name, matching the BindsModule key.
 */
package com.eldezo.driverApp.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MainActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static MainActivityViewModel keepFieldType;

  public static String lazyClassKeyName = "com.eldezo.driverApp.main.MainActivityViewModel";
}
