/*
 * Holds a required segment id read from the JSON key segment_id.
 */
package com.ixlarix.android.sdk.quote.recommendations

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Attribute(
    @Json(name = "segment_id")
    val segmentId: String
)
