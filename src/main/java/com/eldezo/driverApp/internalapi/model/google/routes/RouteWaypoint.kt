package com.eldezo.driverApp.internalapi.model.google.routes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Waypoint within a route
 */
@JsonClass(generateAdapter = true)
data class RouteWaypoint(
    @Json(name = "location")
    val location: RouteLocation
)
