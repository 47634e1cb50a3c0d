/*
 * Holds the view model's fully qualified class name as the key for BindsModule's lazy class-keyed
 * map entry. The map can then be keyed by name without loading the class, while keepFieldType
 * keeps a typed reference to it.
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
public final class AccountOverviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.eldezo.driverApp.profile.accountoverview.accountoverview.AccountOverviewViewModel";
  
  @KeepFieldType
  static AccountOverviewViewModel keepFieldType;
}
