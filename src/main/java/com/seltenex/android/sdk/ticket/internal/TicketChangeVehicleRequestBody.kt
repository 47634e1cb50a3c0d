/*
 * Request body carrying only the numeric vehicle id, serialized by Moshi as the vehicle_id field.
 */
package com.seltenex.android.sdk.ticket.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class TicketChangeVehicleRequestBody(
    @Json(name = "vehicle_id")
    val vehicleId: Long
)
