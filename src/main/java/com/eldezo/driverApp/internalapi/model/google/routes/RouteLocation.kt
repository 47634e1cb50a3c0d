package com.eldezo.driverApp.internalapi.model.google.routes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Helper object to encapsulate the location information
 */
@JsonClass(generateAdapter = true)
data class RouteLocation(
    @Json(name = "latLng")
    val latLng: LatLng
)
