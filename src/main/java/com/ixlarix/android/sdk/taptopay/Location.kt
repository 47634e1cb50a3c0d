/*
 * Holds a location record in which every property is optional and has a default.
 */
package com.ixlarix.android.sdk.taptopay

import com.ixlarix.android.sdk.location.TimePeriods
import com.ixlarix.android.sdk.location.internal.LocationEmbedded
import com.squareup.moshi.g
import com.squareup.moshi.i

/**
 * Unlike the other properties, operatingHours defaults to an empty list rather than null, and
 * LocationJsonAdapter depends on the constructor to apply it.
 */
@i(generateAdapter = true)
public data class Location(
    @g(name = "id")
    val id: String? = null,
    @g(name = "timezone")
    val timezone: String? = null,
    @g(name = "name")
    val name: String? = null,
    @g(name = "hours")
    val hours: List<String>? = null,
    @g(name = "currency")
    val currency: String? = null,
    @g(name = "suggested_rates")
    val suggestedRates: Int? = null,
    @g(name = "operating_hours")
    val operatingHours: List<TimePeriods>? = listOf(),
    @g(name = "_embedded")
    val embedded: LocationEmbedded? = null
)
