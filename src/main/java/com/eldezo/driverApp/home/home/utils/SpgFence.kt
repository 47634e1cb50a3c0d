/*
 * Holds a center latitude and longitude in degrees plus a radius in miles, as read by
 * isValidSpgLocation.
 */
package com.eldezo.driverApp.home.home.utils

data class SpgFence(
    val lat: Double,
    val lng: Double,
    val radiusInMiles: Double
)
