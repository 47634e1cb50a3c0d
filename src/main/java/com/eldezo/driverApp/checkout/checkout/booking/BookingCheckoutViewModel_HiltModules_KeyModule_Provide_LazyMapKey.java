/*
 * Keeps the view model's class name as the string key for the key-set map entry; the typed field
 * keeps that class through code shrinking.
 */
package com.eldezo.driverApp.checkout.checkout.booking;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class BookingCheckoutViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.eldezo.driverApp.checkout.checkout.booking.BookingCheckoutViewModel";

  @KeepFieldType
  static BookingCheckoutViewModel keepFieldType;
}
