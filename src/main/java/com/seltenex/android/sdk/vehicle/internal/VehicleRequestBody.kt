/*
 * Holds the JSON body for adding or updating a vehicle, mapping each property to a snake_case key.
 * Only licensePlateNumber is required, and the other four default to null.
 */
package com.seltenex.android.sdk.vehicle.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class VehicleRequestBody(
    @Json(name = "plate_number")
    val licensePlateNumber: String,
    @Json(name = "plate_state")
    val licensePlateState: String? = null,
    @Json(name = "label")
    val label: String? = null,
    @Json(name = "default")
    val isDefault: Boolean? = null,
    @Json(name = "auto_pay_authorized")
    val autoPayAuthorized: Boolean? = null
)
