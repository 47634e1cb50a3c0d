package com.ixlarix.android.sdk.account.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request body carrying a BLE vend exit payload for a garage lane.
 **/
@JsonClass(generateAdapter = true)
internal data class BleVendExitRequestBody(
    @Json(name = "garage_id") val garageId: String,
    @Json(name = "lane_number") val laneNumber: String,
    @Json(name = "exit_payload") val exitPayload: String
)
