/*
 * Holds the fully qualified class name that serves as the lazy key for BindsModule's map entry,
 * along with a typed field that keeps the PaymentMethodsViewModel type referenced.
 */
package com.eldezo.driverApp.paymentmethods;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class PaymentMethodsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static PaymentMethodsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.eldezo.driverApp.paymentmethods.PaymentMethodsViewModel";
}
