package com.ixlarix.android.sdk.quote.recommendations

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data about an option that can't be booked.
 */
@JsonClass(generateAdapter = true)
internal data class NonBookableOption(
    @Json(name = "attributes")
    val attributes: List<Attribute>,
    @Json(name = "price")
    val price: Map<String, String>
)
