package com.eldezo.driverApp.home.legal;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Same keep rules as the binds key: the string must name the class exactly, and the field keeps
 * the type from being removed or renamed.
 */
@IdentifierNameString
@DaggerGenerated
public final class LegalViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Class name used as the value for the @LazyClassKey.
   */
  public static String lazyClassKeyName = "com.eldezo.driverApp.home.legal.LegalViewModel";

  /**
   * Keeps a reference to the ViewModel type so it is not removed or renamed.
   */
  @KeepFieldType
  static LegalViewModel keepFieldType;
}
