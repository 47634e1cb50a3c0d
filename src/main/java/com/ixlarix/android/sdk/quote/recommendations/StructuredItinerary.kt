/*
 * Immutable record of one itinerary step that can be read from and written to JSON under the keys
 * below and passed between Android components as a Parcelable.
 */
package com.ixlarix.android.sdk.quote.recommendations

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The property directions is stored under the JSON key bearing, and every other property uses its
 * own name as its key.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class StructuredItinerary(
    @Json(name = "turn")
    val turn: String,
    @Json(name = "bearing")
    val directions: Int,
    @Json(name = "heading")
    val heading: String,
    @Json(name = "windrose")
    val windrose: String,
    @Json(name = "street")
    val street: String,
    @Json(name = "intensity")
    val intensity: String,
    @Json(name = "angle")
    val angle: Int,
    @Json(name = "feature")
    val feature: Int,
    @Json(name = "coordinate")
    val coordinate: Int,
    @Json(name = "distance")
    val distance: Int
): Parcelable
