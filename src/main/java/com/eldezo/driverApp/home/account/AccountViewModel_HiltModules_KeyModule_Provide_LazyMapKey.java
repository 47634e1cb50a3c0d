/*
 * Holds the fully qualified AccountViewModel name that serves as the lazy key for KeyModule's
 * key-set entry, matching the string BindsModule uses so that both map entries agree.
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
public final class AccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.eldezo.driverApp.home.account.AccountViewModel";

    // This typed field, marked @KeepFieldType, stops code shrinking from removing or renaming the
    // class behind the key string.
    @KeepFieldType
    static com.eldezo.driverApp.home.account.AccountViewModel keepFieldType;
}
