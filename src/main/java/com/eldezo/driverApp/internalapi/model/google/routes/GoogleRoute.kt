/*
 * Describes one route: distance in meters, duration and static duration kept as strings, and an
 * optional polyline, where every field may be null.
 */
package com.eldezo.driverApp.internalapi.model.google.routes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoogleRoute(
    @Json(name = "distanceMeters") val distanceMeters: Int?,
    @Json(name = "duration") val duration: String?,
    @Json(name = "staticDuration") val staticDuration: String?,
    @Json(name = "polyline") val polyline: GooglePolyline?
)
