/*
 * Defines a JSON request body with four optional fields, all defaulting to null, which Moshi
 * serializes under snake_case keys through a generated adapter.
 */
package com.ixlarix.android.sdk.bookings.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class BookingChangeVehicleRequestBody(
    @param:Json(name = "booking_authorization_code")
    val bookingAuthorizationCode: String? = null,
    @param:Json(name = "vehicle_id")
    val vehicleId: Long? = null,
    @param:Json(name = "plate_number")
    val plateNumber: String? = null,
    @param:Json(name = "plate_state")
    val plateState: String? = null
)
