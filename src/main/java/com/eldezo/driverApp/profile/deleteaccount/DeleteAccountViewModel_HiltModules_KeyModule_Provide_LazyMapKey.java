/*
 * Names DeleteAccountViewModel by string, as the lazy class key of the KeyModule key-set entry.
 */
package com.eldezo.driverApp.profile.deleteaccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class DeleteAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The typed field keeps the view model class referenced alongside its name string.
   */
  @KeepFieldType
  static DeleteAccountViewModel keepFieldType;

  public static String lazyClassKeyName = "com.eldezo.driverApp.profile.deleteaccount.DeleteAccountViewModel";
}
