/*
 * Supplies the view model's fully qualified class name as the key for KeyModule's lazy class-keyed
 * KeySet entry. The keepFieldType field keeps a typed reference to the class alongside the string.
 */
package com.eldezo.driverApp.profile.accountoverview.accountoverview;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountOverviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.eldezo.driverApp.profile.accountoverview.accountoverview.AccountOverviewViewModel";
  
  @KeepFieldType
  static AccountOverviewViewModel keepFieldType;
}
