/*
 * Wraps an optional Location taken from the JSON key pw:location, null when absent.
 */
package com.ixlarix.android.sdk.quote.recommendations

import com.ixlarix.android.sdk.location.Location
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Embedded(
    @Json(name = "pw:location")
    val location: Location?
)
