/*
 * Top-level route computation response, with a single optional list of routes.
 */
package com.eldezo.driverApp.internalapi.model.google.routes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoogleRouteResponse(
    @Json(name = "routes") val routes: List<GoogleRoute>?,
)
