/*
 * Holds the fully qualified SearchEventViewModel name used as the lazy key for the BindsModule
 * entry, and the typed field keeps that class referenced.
 */
package com.eldezo.driverApp.home.search.event;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SearchEventViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SearchEventViewModel keepFieldType;

  public static String lazyClassKeyName = "com.eldezo.driverApp.home.search.event.SearchEventViewModel";
}
