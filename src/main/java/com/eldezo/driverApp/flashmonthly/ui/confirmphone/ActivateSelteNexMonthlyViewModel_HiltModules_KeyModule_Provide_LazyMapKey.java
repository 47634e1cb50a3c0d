package com.eldezo.driverApp.flashmonthly.ui.confirmphone;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the class name used as the lazy map key for {@link ActivateSelteNexMonthlyViewModel_HiltModules.KeyModule}.
 */
@DaggerGenerated
@IdentifierNameString
public final class ActivateSelteNexMonthlyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Ties the key string to the real class so it stays consistent after shrinking.
   */
  @KeepFieldType
  static ActivateSelteNexMonthlyViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name.
   */
  public static String lazyClassKeyName = "com.eldezo.driverApp.flashmonthly.ui.confirmphone.ActivateSelteNexMonthlyViewModel";
}
