/*
 * Holds the optional fields of a request body for changing a booking's vehicle; every property
 * defaults to null, so any subset may be sent.
 */
package com.seltenex.android.sdk.bookings.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class BookingChangeVehicleRequestBody(
  @Json(name = "booking_authorization_code") val bookingAuthorizationCode: String? = null,
  @Json(name = "vehicle_id") val vehicleId: Long? = null,
  @Json(name = "plate_number") val plateNumber: String? = null,
  @Json(name = "plate_state") val plateState: String? = null
)
