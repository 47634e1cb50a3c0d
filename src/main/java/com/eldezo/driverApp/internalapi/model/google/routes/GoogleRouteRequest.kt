/*
 * Holds the body of a route computation request for Moshi. The origin, destination and travel mode
 * are required, and each of the five other properties has a default.
 */
package com.eldezo.driverApp.internalapi.model.google.routes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Defaults apply only when a key is absent from parsed JSON, and the generated adapter tracks
 * which keys were absent with a bit mask.
 */
@JsonClass(generateAdapter = true)
data class GoogleRouteRequest(
    @Json(name = "origin") val origin: RouteWaypoint,
    @Json(name = "destination") val destination: RouteWaypoint,
    @Json(name = "travelMode") val travelMode: String,
    @Json(name = "routingPreference") val routingPreference: String? = null,
    @Json(name = "computeAlternativeRoutes") val computeAlternativeRoutes: Boolean = false,
    @Json(name = "routeModifiers") val routeModifiers: RouteModifiers? = null,
    @Json(name = "languageCode") val languageCode: String = "en-US",
    @Json(name = "units") val units: String = "METRIC",
)
