package com.eldezo.driverApp.baseapp.utils.extensions

import com.seltenex.android.sdk.bookings.parkingpass.shuttle.ShuttleTimes
import com.seltenex.android.sdk.bookings.parkingpass.shuttle.Time

/**
 * On-demand phone number of the shuttles going from the venue
 */
val ShuttleTimes.fromVenuePhoneNumber: String?
    get() = getPhoneNumber(fromVenue)

/**
 * Retrieves the phone number from a list of shuttles
 * @param shuttles the list of shuttles to retrieve the phone from
 * @return the on-demand phone number of the first on-demand shuttle that has one, or null.
 */
private fun getPhoneNumber(shuttles: List<Time>?): String? {
    // Null and empty lists both give null.
    return if (!shuttles.isNullOrEmpty()) {
        // A shuttle counts only when it is flagged on demand and also carries an on-demand number;
        // the first such entry wins.
        val shuttle = shuttles.firstOrNull { it.onDemand && it.phone?.onDemand != null }
        return shuttle?.phone?.onDemand
    } else {
        null
    }
}

/**
 * On-demand phone number of the shuttles going to the venue
 */
val ShuttleTimes.toVenuePhoneNumber: String?
    get() = getPhoneNumber(toVenue)
