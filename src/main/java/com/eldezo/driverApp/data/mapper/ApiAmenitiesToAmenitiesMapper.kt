/*
 * Translates the SDK's list of Amenity objects into AmenityEnum values by asking ten predicate
 * extensions whether each feature is present in the list. Every predicate that holds appends one
 * constant, so the result's order comes from the sequence of checks below, not from the input
 * order.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.common.Amenity
import com.eldezo.driverApp.core.util.AmenityEnum
import com.eldezo.driverApp.core.util.extensions.network.isAccessibleSpaceAvailable
import com.eldezo.driverApp.core.util.extensions.network.isAttended
import com.eldezo.driverApp.core.util.extensions.network.isCovered
import com.eldezo.driverApp.core.util.extensions.network.isExitAndReEntry
import com.eldezo.driverApp.core.util.extensions.network.isSecurityOnSite
import com.eldezo.driverApp.core.util.extensions.network.isSelfPark
import com.eldezo.driverApp.core.util.extensions.network.isTailgatingAllowed
import com.eldezo.driverApp.core.util.extensions.network.isUncovered
import com.eldezo.driverApp.core.util.extensions.network.isValet
import com.eldezo.driverApp.core.util.extensions.network.isVehicleCharging

import javax.inject.Inject

class ApiAmenitiesToAmenitiesMapper @Inject constructor() :
    ModelMapper<List<Amenity>, List<AmenityEnum>> {

    override fun map(model: List<Amenity>): List<AmenityEnum> {
        // Starts empty, so an empty input, or one matching no predicate, yields an empty list.
        val amenities = mutableListOf<AmenityEnum>()
        if (model.isVehicleCharging()) {
            amenities.add(AmenityEnum.ELECTRIC_CHARGING)
        }
        if (model.isAttended()) {
            amenities.add(AmenityEnum.ONSITE_STAFF)
        }
        if (model.isAccessibleSpaceAvailable()) {
            amenities.add(AmenityEnum.ACCESSIBLE)
        }
        // Uncovered and covered are tested independently; if both predicates hold, both constants
        // are added.
        if (model.isUncovered()) {
            amenities.add(AmenityEnum.UNCOVERED)
        }
        if (model.isCovered()) {
            amenities.add(AmenityEnum.COVERED)
        }
        if (model.isValet()) {
            amenities.add(AmenityEnum.VALET)
        }
        if (model.isSelfPark()) {
            amenities.add(AmenityEnum.SELF_PARKING)
        }
        if (model.isTailgatingAllowed()) {
            amenities.add(AmenityEnum.TAILGATING)
        }
        if (model.isExitAndReEntry()) {
            amenities.add(AmenityEnum.RE_ENTRY)
        }
        if (model.isSecurityOnSite()) {
            amenities.add(AmenityEnum.SECURITY)
        }
        // Returned as the read-only List type; for example, input matching only the valet and
        // self-park checks gives [VALET, SELF_PARKING].
        return amenities
    }
}
