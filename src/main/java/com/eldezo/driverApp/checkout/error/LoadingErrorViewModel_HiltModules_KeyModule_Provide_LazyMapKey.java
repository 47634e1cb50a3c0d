/*
 * Names LoadingErrorViewModel as a string key for KeyModule's lazy key-set entry, so the class is
 * not loaded until the entry is looked up.
 */
package com.eldezo.driverApp.checkout.error;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
@SuppressWarnings({
    "unchecked",
    "cast",
    "deprecation"
})
public final class LoadingErrorViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.eldezo.driverApp.checkout.error.LoadingErrorViewModel";

  // The typed field keeps the named class tied to the string under code shrinking.
  @KeepFieldType
  static LoadingErrorViewModel keepFieldType;
}
