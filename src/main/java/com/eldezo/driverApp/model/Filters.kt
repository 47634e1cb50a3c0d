/*
 * Keeps the facility types and features a user has picked, tests parking quotes against them and
 * counts how many are active. Keys are added and removed through addFilter, removeFilter and
 * reset, which change two private maps. isVisible and count only read those maps, so their results
 * follow whatever selection was made last. Types come in two pairs, self park with valet and
 * covered with uncovered, and picking both members of a pair removes that pair's restriction.
 * Features are independent, and every picked feature must be present on a quote.
 */
package com.eldezo.driverApp.model

import com.eldezo.driverApp.network.model.quote.QuoteModel
import com.eldezo.driverApp.utils.extensions.models.isAccessibleSpaceAvailable
import com.eldezo.driverApp.utils.extensions.models.isAttended
import com.eldezo.driverApp.utils.extensions.models.isCovered
import com.eldezo.driverApp.utils.extensions.models.isExitAndReEntry
import com.eldezo.driverApp.utils.extensions.models.isSecurityOnSite
import com.eldezo.driverApp.utils.extensions.models.isSelfPark
import com.eldezo.driverApp.utils.extensions.models.isUncovered
import com.eldezo.driverApp.utils.extensions.models.isValet
import com.eldezo.driverApp.utils.extensions.models.isVehicleCharging

class Filters {

    companion object {
        /**
         * The stored key strings differ from some constant names (for example, COVERED is
         * "indoor"), so always compare against the constants.
         */
        const val UNCOVERED = "uncovered"
        const val SELF_PARK = "self_park"
        const val VALET = "valet"
        const val COVERED = "indoor"
        const val ACCESSIBLE_SPACE_AVAILABLE = "handicap"
        const val ATTENDED = "attended"
        const val SECURITY_ON_SITE = "security"
        const val EXIT_AND_REENTRY_ALLOWED = "reentry"
        const val ELECTRIC_VEHICLE_CHARGING = "vehicle_charging"
        const val EXTEND_TIME = "supports_booking_extension"

        /**
         * These four keys make up the two pairs that isVisible and count handle together: VALET
         * with SELF_PARK and COVERED with UNCOVERED.
         */
        val FACILITY_TYPES = listOf(VALET,
            SELF_PARK,
            COVERED,
            UNCOVERED)

        /**
         * Each key here is checked on its own in isVisible and adds exactly one to count.
         */
        val FACILITY_FEATURES = listOf(
            ACCESSIBLE_SPACE_AVAILABLE,
            ATTENDED,
            ELECTRIC_VEHICLE_CHARGING,
            EXIT_AND_REENTRY_ALLOWED,
            SECURITY_ON_SITE,
            EXTEND_TIME)
    }

    /**
     * Both maps serve as sets: only the key matters, and addFilter always stores true.
     */
    private val facilityTypeFilters = hashMapOf<String, Boolean>()
    private val facilityFeatureFilters = hashMapOf<String, Boolean>()

    private val isEnabled: Boolean
        get() = facilityTypeFilters.isNotEmpty() || facilityTypeFilters.size != FACILITY_TYPES.size
                || facilityFeatureFilters.isNotEmpty()

    fun reset() {
        facilityTypeFilters.clear()
        facilityFeatureFilters.clear()
    }

    /**
     * Sends a key to the map for the list that contains it. A key found in neither list is
     * ignored, and adding a key that is already there changes nothing.
     */
    fun addFilter(key: String) {
        when {
            FACILITY_TYPES.contains(key) -> facilityTypeFilters.put(key, true)
            FACILITY_FEATURES.contains(key) -> facilityFeatureFilters.put(key, true)
        }
    }

    fun removeFilter(key: String) {
        when {
            FACILITY_TYPES.contains(key) -> facilityTypeFilters.remove(key)
            FACILITY_FEATURES.contains(key) -> facilityFeatureFilters.remove(key)
        }
    }

    /**
     * Checks both maps, so it works for type keys and feature keys alike.
     */
    fun isFilterEnabled(key: String): Boolean {
        return facilityTypeFilters.containsKey(key) || facilityFeatureFilters.containsKey(key)
    }

    fun isVisible(quoteModel: QuoteModel): Boolean {
        val isVisible = true

        if (!isEnabled) {
            return isVisible
        }

        // A type key passes if the quote has that type or if its pair partner is also picked. For
        // example, with VALET and COVERED picked, a valet indoor quote passes, while a self-park
        // quote fails at VALET.
        for ((key, _) in facilityTypeFilters) {
            val isFacilityTypeFilterPass = when (key) {
                SELF_PARK -> quoteModel.isSelfPark() || facilityTypeFilters.containsKey(VALET)
                VALET -> quoteModel.isValet() || facilityTypeFilters.containsKey(SELF_PARK)
                COVERED -> quoteModel.isCovered() || facilityTypeFilters.containsKey(UNCOVERED)
                UNCOVERED -> quoteModel.isUncovered() || facilityTypeFilters.containsKey(COVERED)
                else -> true
            }
            if (!isFacilityTypeFilterPass) {
                return false
            }
        }

        // Features are combined with AND, so the first picked feature the quote lacks hides it.
        for ((key, _) in facilityFeatureFilters) {
            val isFacilityFeatureValid = when (key) {
                ACCESSIBLE_SPACE_AVAILABLE -> quoteModel.isAccessibleSpaceAvailable()
                ATTENDED -> quoteModel.isAttended()
                SECURITY_ON_SITE -> quoteModel.isSecurityOnSite()
                EXIT_AND_REENTRY_ALLOWED -> quoteModel.isExitAndReEntry()
                ELECTRIC_VEHICLE_CHARGING -> quoteModel.isVehicleCharging()
                EXTEND_TIME -> quoteModel.embedded.location.isBookingExtensionSupported
                else -> true
            }
            if (!isFacilityFeatureValid) {
                return false
            }
        }

        return isVisible
    }

    /**
     * Returns one per picked feature plus one per type pair narrowed to a single member.
     */
    fun count(): Int {
        if (!isEnabled) {
            return 0
        }
        val mandatoryPreferencesCount = 1
        var filtersCount = facilityFeatureFilters.size

        // Facility types only add to the count when some, but not all, of them are selected
        if (facilityTypeFilters.size in 1..3) {
            // With VALET, SELF_PARK and COVERED this adds 1, because the valet and self-park pair
            // cancels out. When all four types are picked, the range check above skips the loop
            // and types add 0.
            for ((key, _) in facilityTypeFilters) {
                when (key) {
                    SELF_PARK,
                    VALET -> {
                        if ((key == SELF_PARK && !facilityTypeFilters.containsKey(VALET)) ||
                            (key == VALET && !facilityTypeFilters.containsKey(SELF_PARK))){
                            filtersCount += mandatoryPreferencesCount
                        }
                    }
                    COVERED,
                    UNCOVERED -> {
                        if ((key == COVERED && !facilityTypeFilters.containsKey(UNCOVERED)) ||
                            (key == UNCOVERED && !facilityTypeFilters.containsKey(COVERED))){
                            filtersCount += mandatoryPreferencesCount
                        }
                    }
                }
            }
        }
        return filtersCount
    }
}
