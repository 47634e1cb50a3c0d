/*
 * Holds the fully qualified FiltersDialogViewModel name that serves as the lazy map key for
 * BindsModule's binding, so the key can be compared as a string without loading the class.
 */
package com.eldezo.driverApp.home.filters;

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
public final class FiltersDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.eldezo.driverApp.home.filters.FiltersDialogViewModel";

    // Together with @KeepFieldType, this typed field keeps FiltersDialogViewModel reachable, so
    // shrinking keeps the class that the key string names.
    @KeepFieldType
    static com.eldezo.driverApp.home.filters.FiltersDialogViewModel keepFieldType;
}
