/*
 * Defines eleven amenity constants, such as covered, valet and security.
 */
package com.eldezo.driverApp.core.util

enum class AmenityEnum {
    ELECTRIC_CHARGING,
    SHUTTLE,
    ONSITE_STAFF,
    ACCESSIBLE,
    UNCOVERED,
    COVERED,
    VALET,
    SELF_PARKING,
    TAILGATING,
    RE_ENTRY,
    SECURITY
}
