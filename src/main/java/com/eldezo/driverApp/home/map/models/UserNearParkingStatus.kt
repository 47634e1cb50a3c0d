package com.eldezo.driverApp.home.map.models

import com.eldezo.driverApp.core.model.CoordinatesModel
import com.eldezo.driverApp.core.model.LocationModel
import com.eldezo.driverApp.core.util.extensions.isOsl
import com.eldezo.driverApp.data.formatter.DistanceFormatter
import com.eldezo.driverApp.location.UserLocationProvider

enum class UserNearParkingStatus {
    NEARBY,
    NOT_NEARBY,
    IRRELEVANT,
    UNKNOWN,
    ;

    companion object {
        /**
         * Given a location model and a User Location Provider returns a [UserNearParkingStatus]
         * which indicates if the parking location is near the user location or not or unknown.
         */
        fun getUserNearParkingStatusFromLocationModel(
            locationModel: LocationModel,
            userLocationProvider: UserLocationProvider,
        ): UserNearParkingStatus {
            // Only OSL locations get a nearby check; every other location is IRRELEVANT.
            if (!locationModel.isOsl()) return IRRELEVANT
            // Without a known user position the distance cannot be measured, so UNKNOWN.
            if (!userLocationProvider.hasLocation) return UNKNOWN
            userLocationProvider.location
                .value
                .let {
                    // A missing latitude or longitude also yields UNKNOWN rather than a guessed
                    // distance.
                    it.latitude ?: return UNKNOWN
                    it.longitude ?: return UNKNOWN
                    // Exactly one mile away still counts as NEARBY; only a distance strictly
                    // greater than one mile is NOT_NEARBY.
                    if (CoordinatesModel(it.latitude!!, it.longitude!!).distanceTo(locationModel.coordinates) >
                        DistanceFormatter.milesToMeters(1.0)
                    )
                        return NOT_NEARBY
                    return NEARBY
                }
        }
    }
}
