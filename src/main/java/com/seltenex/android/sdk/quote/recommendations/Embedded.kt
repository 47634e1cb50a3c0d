/*
 * Wraps an optional Location taken from the pw:location key; a missing or null value gives null.
 */
package com.seltenex.android.sdk.quote.recommendations

import com.seltenex.android.sdk.location.Location
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Embedded(
    @Suppress("unused", "MemberVisibilityCanBePrivate") @Json(name = "pw:location") val location: Location?)
