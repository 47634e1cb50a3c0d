package com.seltenex.android.sdk.account.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Class representing the BLE body of a vend entry request.
 *
 * @property garageId of the garage to be accessed
 * @property laneNumber of the entry lane to be accessed
 * @property entryPayload the entry data
 */
@JsonClass(generateAdapter = true)
data class BleVendEntryRequestBody(
    @Json(name = "garage_id") val garageId: String,
    @Json(name = "lane_number") val laneNumber: String,
    @Json(name = "entry_payload") val entryPayload: String
)
