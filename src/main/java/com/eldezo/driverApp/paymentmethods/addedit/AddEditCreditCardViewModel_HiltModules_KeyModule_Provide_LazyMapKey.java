/*
 * Holds the class-name string that Dagger uses as the lazy map key for the KeyModule key-set entry
 * of AddEditCreditCardViewModel.
 */
package com.eldezo.driverApp.paymentmethods.addedit;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AddEditCreditCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The identifier-name annotation lets a code shrinker rewrite this string if it renames the
   * class.
   */
  public static String lazyClassKeyName = "com.eldezo.driverApp.paymentmethods.addedit.AddEditCreditCardViewModel";

  @KeepFieldType
  static AddEditCreditCardViewModel keepFieldType;
}
