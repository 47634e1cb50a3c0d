/*
 * Holds three route-avoidance flags, read from and written to JSON under their own names, and each
 * is false when absent.
 */
package com.eldezo.driverApp.internalapi.model.google.routes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RouteModifiers(
    @Json(name  = "avoidTolls")
    val avoidTolls: Boolean = false,
    @Json(name  = "avoidHighways")
    val avoidHighways: Boolean = false,
    @Json(name  = "avoidFerries")
    val avoidFerries: Boolean = false
)
