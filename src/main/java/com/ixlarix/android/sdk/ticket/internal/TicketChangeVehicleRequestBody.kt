/*
 * Single-field Moshi request body; the Long vehicleId is carried under the JSON key vehicle_id.
 */
package com.ixlarix.android.sdk.ticket.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class TicketChangeVehicleRequestBody(
    @Json(name = "vehicle_id") val vehicleId: Long
)
