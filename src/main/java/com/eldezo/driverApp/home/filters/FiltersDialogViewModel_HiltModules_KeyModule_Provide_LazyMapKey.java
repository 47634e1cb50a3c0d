/*
 * Holds the fully qualified FiltersDialogViewModel name that serves as the lazy key for
 * KeyModule's key-set entry, matching the string used for BindsModule so both entries agree.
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
public final class FiltersDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.eldezo.driverApp.home.filters.FiltersDialogViewModel";

    // This typed field, marked @KeepFieldType, stops shrinking from removing or renaming the class
    // behind the key string.
    @KeepFieldType
    static com.eldezo.driverApp.home.filters.FiltersDialogViewModel keepFieldType;
}
