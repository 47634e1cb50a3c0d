/*
 * Keeps CommPrefsViewModel's fully qualified class name as a string key for BindsModule's lazy
 * class-keyed map entry, so the map does not need to load the class to build its keys.
 */
package com.eldezo.driverApp.profile.accountoverview.commprefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommPrefsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.eldezo.driverApp.profile.accountoverview.commprefs.CommPrefsViewModel";
  
  @KeepFieldType
  static CommPrefsViewModel keepFieldType;
}
