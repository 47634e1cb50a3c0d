/*
 * Holds the fully qualified name string used as the lazy class key for the key-set marker entry;
 * keepFieldType keeps ReceiptViewModel referenced.
 */
package com.eldezo.driverApp.home.receipt;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReceiptViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.eldezo.driverApp.home.receipt.ReceiptViewModel";

  @KeepFieldType
  static ReceiptViewModel keepFieldType;
}
