/*
 * Request body pairing a booking ID with a vehicle ID, which Moshi writes under snake_case keys.
 */
package com.eldezo.driverApp.network.api.body

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ChangeVehicleRequestBody(
    @Json(name = "booking_id")
    val bookingId: Long,
    @Json(name = "vehicle_id")
    val vehicleId: Long
): Parcelable
