/*
 * Holds the class-name string that Dagger uses as the lazy map key for the BindsModule entry of
 * AddEditCreditCardViewModel.
 */
package com.eldezo.driverApp.paymentmethods.addedit;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AddEditCreditCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The identifier-name annotation lets a code shrinker rewrite this string if it renames the
   * class.
   */
  public static String lazyClassKeyName = "com.eldezo.driverApp.paymentmethods.addedit.AddEditCreditCardViewModel";

  /**
   * The typed field keeps the class reachable, so shrinking does not strip it.
   */
  @KeepFieldType
  static AddEditCreditCardViewModel keepFieldType;
}
