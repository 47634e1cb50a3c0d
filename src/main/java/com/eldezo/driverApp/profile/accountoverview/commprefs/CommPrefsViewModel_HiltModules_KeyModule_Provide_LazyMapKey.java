/*
 * Supplies CommPrefsViewModel's fully qualified class name as the key for KeyModule's lazy KeySet
 * entry. The keepFieldType field holds a typed reference, so the named class stays tied to this
 * string.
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
public final class CommPrefsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.eldezo.driverApp.profile.accountoverview.commprefs.CommPrefsViewModel";
  
  @KeepFieldType
  static CommPrefsViewModel keepFieldType;
}
