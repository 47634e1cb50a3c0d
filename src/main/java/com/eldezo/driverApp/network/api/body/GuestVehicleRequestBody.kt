/*
 * Request body that pairs a plate number with a booking, which is identified by its id and
 * authorization code.
 */
package com.eldezo.driverApp.network.api.body

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Parcelable, so it can pass between Android components.
 */
@Parcelize
data class GuestVehicleRequestBody(
        @Json(name = "booking_id") val bookingId: Long,
        @Json(name = "booking_authorization_code") val bookingAuthorizationCode: String,
        @Json(name = "plate_number") val plateNumber: String
) : Parcelable
