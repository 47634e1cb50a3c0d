/*
 * Stores SearchTimeViewModel's fully qualified name as the string key for the lazy class-keyed
 * map. The typed static field keeps a reference to that class.
 */
package com.eldezo.driverApp.home.search.time;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SearchTimeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SearchTimeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.eldezo.driverApp.home.search.time.SearchTimeViewModel";
}
