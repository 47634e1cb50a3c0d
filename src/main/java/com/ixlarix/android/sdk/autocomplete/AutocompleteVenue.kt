/*
 * Holds one venue suggestion from autocomplete, which Moshi reads from and writes to JSON and
 * which can pass between Android components as a Parcelable.
 */
package com.ixlarix.android.sdk.autocomplete

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Only id and coordinates have no default, so JSON must always supply them.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class AutocompleteVenue(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String = "",
    @Json(name = "city") val city: String = "",
    @Json(name = "state") val state: String = "",
    @Json(name = "enhanced_airport") val isEnhancedAirport: Boolean = false,
    @Json(name = "coordinates") val coordinates: List<Float>,
) : Parcelable
