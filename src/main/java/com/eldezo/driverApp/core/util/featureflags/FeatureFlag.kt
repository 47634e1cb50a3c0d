/*
 * Enumerates the switchable features, each with a string key, a display title, an optional
 * description, a default on/off value and a date string.
 */
package com.eldezo.driverApp.core.util.featureflags

/**
 * Because description has a default but is followed by parameters without one, an entry that left
 * it out would need named arguments; every entry passes it positionally.
 */
enum class FeatureFlag(
    val key: String,
    val title: String,
    val description: String? = null,
    val defaultValue: Boolean,
    val date: String
) {
    /**
     * ALL_IN_PRICING is the only entry whose default value is false.
     */
    ALL_IN_PRICING("all_in_pricing", "show final price", "Used to show final price", false, "24/05/15"),
    OSL_START_MIGRATION(
        "osl_start_migration",
        "Show new OSL start session",
        "used to show the new osl with mvvm",
        true,
        "26/02/11"
    ),
    OSL_ACTIVE_MIGRATION(
        "osl_active_migration",
        "Show new OSL active session",
        "used to show the new osl with mvvm",
        true,
        "26/02/11"
    ),
    HOME_MIGRATION(
        "home_migration",
        "Show new Home",
        "used to show the new home with mvvm",
        true,
        "26/04/08"
    )
}
