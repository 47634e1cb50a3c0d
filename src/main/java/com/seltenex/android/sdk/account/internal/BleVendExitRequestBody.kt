package com.seltenex.android.sdk.account.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Class representing the BLE body of a vend exit request.
 *
 * @property garageId of the garage to be accessed
 * @property laneNumber of the exit lane to be accessed
 * @property exitPayload the exit data
 */
@JsonClass(generateAdapter = true)
data class BleVendExitRequestBody(
    @Json(name = "garage_id") val garageId: String,
    @Json(name = "lane_number") val laneNumber: String,
    @Json(name = "exit_payload") val exitPayload: String
)
