/*
 * Holds the fully qualified class name that serves as the lazy key for KeyModule's key-set entry,
 * along with a typed field that keeps the PaymentMethodsViewModel type referenced.
 */
package com.eldezo.driverApp.paymentmethods;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class PaymentMethodsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static PaymentMethodsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.eldezo.driverApp.paymentmethods.PaymentMethodsViewModel";
}
