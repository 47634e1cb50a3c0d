/*
 * Stores SearchLocationViewModel's fully qualified name as the string key for the lazy class-keyed
 * map. The typed static field keeps a reference to that class.
 */
package com.eldezo.driverApp.home.search.location;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SearchLocationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SearchLocationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.eldezo.driverApp.home.search.location.SearchLocationViewModel";
}
