package com.ixlarix.android.sdk.account.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request body carrying a BLE vend entry payload for a garage lane.
 **/
@JsonClass(generateAdapter = true)
internal data class BleVendEntryRequestBody(
    @Json(name = "garage_id") val garageId: String,
    @Json(name = "lane_number") val laneNumber: String,
    @Json(name = "entry_payload") val entryPayload: String
)
