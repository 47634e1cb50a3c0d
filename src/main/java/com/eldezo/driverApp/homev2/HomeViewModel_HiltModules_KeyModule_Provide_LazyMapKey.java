/*
 * Holds the KeyModule map key as HomeViewModel's fully qualified name string; the annotations and
 * the HomeViewModel-typed field let code shrinkers keep that class consistent with the string.
 */
package com.eldezo.driverApp.homev2;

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
public final class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.eldezo.driverApp.homev2.HomeViewModel";

  @KeepFieldType
  static HomeViewModel keepFieldType;
}
