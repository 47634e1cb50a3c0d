/*
 * Holds airport shuttle times each way; both default to new AirportShuttleTimes instances, and
 * instructions default to null.
 */
package com.eldezo.driverApp.baseapp.compose.models

data class AirportUILegacy(
    val toAirport: AirportShuttleTimes? = AirportShuttleTimes(),
    val fromAirport: AirportShuttleTimes? = AirportShuttleTimes(),
    val instructions: Pair<String, String>? = null,
)
