/*
 * Latitude and longitude pair of doubles; neither has a default, so both keys must appear in JSON.
 */
package com.eldezo.driverApp.internalapi.model.google.routes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LatLng(
    @Json(name = "latitude") val latitude: Double,
    @Json(name = "longitude") val longitude: Double,
)
