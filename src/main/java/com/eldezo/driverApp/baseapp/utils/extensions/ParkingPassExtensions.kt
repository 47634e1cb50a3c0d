package com.eldezo.driverApp.baseapp.utils.extensions

import com.seltenex.android.sdk.bookings.parkingpass.ParkingPass
import com.seltenex.android.sdk.common.Amenity

/**
 * Retrieves all amenities for this [ParkingPass] excluding some specific ones not intended for
 * displaying.
 *
 * The excluded amenities are:
 * - price_premium
 * - has_gallery
 * - obstructed
 * - lowest_price_guarantee
 * - eticket
 *
 * @return A filtered list of [Amenity], if there are any.
 */
val ParkingPass.advertisedAmenities: List<Amenity>
    get() {
        // Keys are matched exactly against Amenity.key, so a key added here must use the same
        // spelling and case the model carries.
        val amenitiesToSkip = arrayOf(
                "price_premium",
                "has_gallery",
                "obstructed",
                "lowest_price_guarantee",
                "eticket"
        )

        // An amenity is shown only when it is enabled and not in the skip list; an empty amenities
        // list yields an empty result.
        return amenities.filter { amenity -> amenity.isEnabled && !amenitiesToSkip.contains(amenity.key) }
    }

/**
 * Returns true if the parking location is indoor or false otherwise.
 */
val ParkingPass.isCovered: Boolean
    get() = amenities.firstOrNull { it.key == "indoor" && it.isEnabled } != null

/**
 * Returns true if the parking location provides valet service or false otherwise.
 */
val ParkingPass.isValet: Boolean
    get() = amenities.firstOrNull { it.key == "valet" && it.isEnabled } != null
