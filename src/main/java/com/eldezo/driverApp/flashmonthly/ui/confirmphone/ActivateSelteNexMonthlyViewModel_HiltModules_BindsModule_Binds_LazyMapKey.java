package com.eldezo.driverApp.flashmonthly.ui.confirmphone;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the class name used as the lazy map key for {@link ActivateSelteNexMonthlyViewModel_HiltModules.BindsModule}.
 */
@DaggerGenerated
@IdentifierNameString
public final class ActivateSelteNexMonthlyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps a reference to the view model type so shrinking does not strip or rename the class named
   * by the key string.
   */
  @KeepFieldType
  static ActivateSelteNexMonthlyViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name, because the map is looked up by this
   * string.
   */
  public static String lazyClassKeyName = "com.eldezo.driverApp.flashmonthly.ui.confirmphone.ActivateSelteNexMonthlyViewModel";
}
