/*
 * Holds a route's encoded polyline string, which may be null or absent.
 */
package com.eldezo.driverApp.internalapi.model.google.routes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GooglePolyline(
    @Json(name = "encodedPolyline") val encodedPolyline: String?
)
