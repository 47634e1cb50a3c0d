/*
 * Holds ProfileViewModel's class-name string, used as the lazy key for the KeyModule key-set
 * entry.
 */
package com.eldezo.driverApp.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.eldezo.driverApp.profile.ProfileViewModel";

  /**
   * The typed field keeps the class reachable, so the string stays valid when code is shrunk.
   */
  @KeepFieldType
  static ProfileViewModel keepFieldType;
}
