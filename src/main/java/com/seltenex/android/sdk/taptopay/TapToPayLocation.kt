/*
 * Describes the location attached to tap-to-pay data, including its timezone, hours, currency,
 * suggested rates, operating hours and embedded data. Its properties are read from snake_case JSON
 * keys.
 */
package com.seltenex.android.sdk.taptopay

import com.seltenex.android.sdk.location.TimePeriods
import com.seltenex.android.sdk.location.internal.LocationEmbedded
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * operatingHours defaults to an empty list rather than null, so a missing key gives an empty list
 * while an explicit JSON null gives null.
 */
@JsonClass(generateAdapter = true)
data class TapToPayLocation(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "timezone")
    val timezone: String? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "hours")
    val hours: List<String>? = null,
    @Json(name = "currency")
    val currency: String? = null,
    @Json(name = "suggested_rates")
    val suggestedRates: Int? = null,
    @Json(name = "operating_hours")
    val operatingHours: List<TimePeriods>? = listOf(),
    @Json(name = "_embedded")
    val embedded: LocationEmbedded? = null,
)
