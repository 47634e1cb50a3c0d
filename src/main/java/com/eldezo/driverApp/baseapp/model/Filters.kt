/*
 * Tracks user-selected parking filters in three groups keyed by the string constants below, and
 * tests quotes against them. addFilter and removeFilter route each known key to the map for the
 * group list that contains it and ignore unknown keys, while reset clears every group. isVisible
 * reads the same maps to decide whether a quote passes. count and isFilterEnabled report the
 * current selection, and getAldabexFilters flattens it into one string.
 */
package com.eldezo.driverApp.baseapp.model

import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.util.AmenityEnum
import com.eldezo.driverApp.core.util.extensions.hasAmenity
import com.eldezo.driverApp.core.util.extensions.hasOnDemandOptions
import com.eldezo.driverApp.core.util.extensions.isSupportedOnDemand

import java.util.HashMap

class Filters {

    companion object {
        const val VALET = "Valet"
        const val SELF_PARK = "Self Park"
        const val UNCOVERED = "Uncovered"
        const val COVERED = "Covered"
        const val EXIT_AND_REENTRY_ALLOWED = "Exit and Reentry Allowed"
        const val EXTEND_TIME = "Time Extension Allowed"
        const val ATTENDED = "Attended"
        const val ACCESSIBLE_SPACE_AVAILABLE = "Accessible Spaces Available"
        const val ELECTRIC_VEHICLE_CHARGING = "Electtic Vehicle Charging"
        const val SECURITY_ON_SITE = "Security On Site"

        const val PARK_THEN_PAY = "Park_then_pay"

        /**
         * These lists route keys in addFilter and removeFilter; no name appears in two lists, so
         * each key lands in exactly one map.
         */
        val FACILITIES = listOf(PARK_THEN_PAY)
        val FACILITY_TYPES = listOf(VALET, SELF_PARK, COVERED, UNCOVERED)
        val FACILITY_FEATURES = listOf(
            ACCESSIBLE_SPACE_AVAILABLE,
            ATTENDED,
            ELECTRIC_VEHICLE_CHARGING,
            EXIT_AND_REENTRY_ALLOWED,
            SECURITY_ON_SITE,
            EXTEND_TIME
        )
    }

    /**
     * Each map is used only as a set of keys, since addFilter stores nothing but true as a value.
     */
    private val facilitiesFilters: HashMap<String, Boolean> = HashMap()
    private val facilityTypeFilters: HashMap<String, Boolean> = HashMap()
    private val facilityFeatureFilters: HashMap<String, Boolean> = HashMap()

    private fun isEnabled() : Boolean {
        return facilityTypeFilters.isNotEmpty() ||
                facilityTypeFilters.size != FACILITY_TYPES.size ||
                facilityFeatureFilters.isNotEmpty()
    }

    /**
     * Unknown keys fall through every check and are ignored, and adding a key twice leaves the map
     * unchanged.
     */
    fun addFilter(key: String) {
        if (FACILITIES.contains(key)) {
            facilitiesFilters[key] = true
        }
        if (FACILITY_TYPES.contains(key)) {
            facilityTypeFilters[key] = true
            return
        }
        if (FACILITY_FEATURES.contains(key)) {
            facilityFeatureFilters[key] = true
            return
        }
    }

    /**
     * Sums the selections across all three groups; for example, Valet, Covered and Park_then_pay
     * selected together give 3.
     */
    fun count() : Int {
        return if (isEnabled()) {
            facilitiesFilters.size + facilityFeatureFilters.size + facilityTypeFilters.size
        } else {
            0
        }
    }

    /**
     * Groups come out in the order facilities, types, features, but the order inside a group
     * follows HashMap iteration and is unspecified. The text is the list's toString, such as
     * "[Park_then_pay, Valet]", or "[]" when nothing is selected.
     */
    fun getAldabexFilters(): String {
        val allFilters = mutableListOf<String>()
        facilitiesFilters.forEach { allFilters.add(it.key) }
        facilityTypeFilters.forEach { allFilters.add(it.key) }
        facilityFeatureFilters.forEach { allFilters.add(it.key) }

        return allFilters.toString()
    }


    fun isFilterEnabled(key: String): Boolean {
        return facilitiesFilters.containsKey(key) ||
                facilityTypeFilters.containsKey(key) ||
                facilityFeatureFilters.containsKey(key)
    }

    /**
     * Returns false at the first selected filter the quote fails, and true once every selected
     * filter is met.
     */
    fun isVisible(quote: QuoteModel): Boolean {

        if (isEnabled()) {
            // Types work in opposing pairs. Selecting both Valet and Self Park (or both Covered
            // and Uncovered) lets either kind through, while selecting one alone requires that
            // amenity. For example, Valet alone hides a quote lacking VALET, but Valet plus Self
            // Park hides nothing on that pair.
            facilityTypeFilters.forEach {
                when (it.key) {
                    VALET -> {
                        if (!quote.hasAmenity(AmenityEnum.VALET) && !facilityTypeFilters.containsKey(
                                SELF_PARK
                            )
                        ) {
                            return false
                        }
                    }
                    SELF_PARK -> {
                        if (!quote.hasAmenity(AmenityEnum.SELF_PARKING) && !facilityTypeFilters.containsKey(
                                VALET
                            )
                        ) {
                            return false
                        }
                    }
                    COVERED -> {
                        if (!quote.hasAmenity(AmenityEnum.COVERED) && !facilityTypeFilters.containsKey(
                                UNCOVERED
                            )
                        ) {
                            return false
                        }
                    }
                    UNCOVERED -> {
                        if (!quote.hasAmenity(AmenityEnum.UNCOVERED) && !facilityTypeFilters.containsKey(
                                COVERED
                            )
                        ) {
                            return false
                        }
                    }
                }
            }

            // Features combine with AND, so every selected feature must be present on the quote.
            facilityFeatureFilters.forEach {
                when (it.key) {
                    EXTEND_TIME -> {
                        // Extension support is read from the quote's location flag rather than
                        // from its amenities.
                        if (!quote.location.isBookingExtensionSupported) {
                            return false
                        }
                    }
                    EXIT_AND_REENTRY_ALLOWED -> {
                        if (!quote.hasAmenity(AmenityEnum.RE_ENTRY)) {
                            return false
                        }
                    }
                    SECURITY_ON_SITE -> {
                        if (!quote.hasAmenity(AmenityEnum.SECURITY)) {
                            return false
                        }
                    }
                    ELECTRIC_VEHICLE_CHARGING -> {
                        if (!quote.hasAmenity(AmenityEnum.ELECTRIC_CHARGING)) {
                            return false
                        }
                    }
                    ACCESSIBLE_SPACE_AVAILABLE -> {
                        if (!quote.hasAmenity(AmenityEnum.ACCESSIBLE)) {
                            return false
                        }
                    }
                    ATTENDED -> {
                        if (!quote.hasAmenity(AmenityEnum.ONSITE_STAFF)) {
                            return false
                        }
                    }

                }
            }

            facilitiesFilters.forEach {
                when (it.key) {
                    PARK_THEN_PAY -> {
                        // Park then pay needs both on-demand support on the location and on-demand
                        // options on the quote itself; missing either hides the quote.
                        if (!quote.location.isSupportedOnDemand() || !quote.hasOnDemandOptions()) {
                            return false
                        }
                    }
                }
            }
        }
        return true
    }

    /**
     * Uses the same routing as addFilter; removing a key that was never added changes nothing.
     */
    fun removeFilter(key: String) {
        if (FACILITIES.contains(key)) {
            facilitiesFilters.remove(key)
        }
        if (FACILITY_TYPES.contains(key)) {
            facilityTypeFilters.remove(key)
            return
        }

        if (FACILITY_FEATURES.contains(key)) {
            facilityFeatureFilters.remove(key)
            return
        }
    }

    /**
     * After this, count sums three empty maps to 0 and isFilterEnabled is false for every key.
     */
    fun reset() {
        facilitiesFilters.clear()
        facilityTypeFilters.clear()
        facilityFeatureFilters.clear()
    }
}
