/*
 * Names PromoCodeOrValidationViewModel by string, as the lazy class key of the BindsModule map
 * entry.
 */
package com.eldezo.driverApp.promo;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class PromoCodeOrValidationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The typed field keeps the view model class referenced alongside its name.
   */
  @KeepFieldType
  static PromoCodeOrValidationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.eldezo.driverApp.promo.PromoCodeOrValidationViewModel";
}
