/*
 * Holds the fully qualified AccountViewModel name that serves as the lazy map key for
 * BindsModule's binding, so the key can be compared as a string without loading the class early.
 */
package com.eldezo.driverApp.home.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class AccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.eldezo.driverApp.home.account.AccountViewModel";

    // Together with @KeepFieldType, this typed field keeps AccountViewModel reachable, so code
    // shrinking keeps the class that the key string names.
    @KeepFieldType
    static com.eldezo.driverApp.home.account.AccountViewModel keepFieldType;
}
