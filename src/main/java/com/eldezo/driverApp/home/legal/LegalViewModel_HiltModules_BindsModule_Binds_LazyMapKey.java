package com.eldezo.driverApp.home.legal;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Both fields exist so the lazy class key survives shrinking: the name string must match the
 * class, and the typed field keeps the class kept.
 */
@IdentifierNameString
@DaggerGenerated
public final class LegalViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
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
