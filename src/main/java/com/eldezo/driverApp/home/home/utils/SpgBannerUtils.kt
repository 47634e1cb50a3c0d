/*
 * Checks whether a coordinate falls inside any fence in a fixed list of circular fences and
 * returns on the first match, so overlapping fences don't change the result.
 */
package com.eldezo.driverApp.home.home.utils

import android.location.Location

class SpgBannerUtils {
    companion object {
        private const val METERS_IN_MILE = 1609.34
        private val fences = listOf(
            SpgFence(37.777011, -122.391506, 2.0),
            SpgFence(33.978953, -118.392802, 2.0),
            SpgFence(41.882004, -87.627844, 5.0),
            SpgFence(38.893074, -77.072623, 2.0),
            SpgFence(38.882401, -77.113534, 2.0),
            SpgFence(38.893645, -77.072318, 2.0),
            SpgFence(38.923838, -77.230048, 2.0),
            SpgFence(38.902414, -77.043063, 2.0),
            SpgFence(36.116891, -115.176455, 2.0)
        )

        fun isValidSpgLocation(lat: Double, lng: Double): Boolean {
            fences.forEach {
                val results = floatArrayOf(10f)
                Location.distanceBetween(lat, lng, it.lat, it.lng, results)
                // distanceBetween writes the distance in meters into results[0], replacing the 10f
                // placeholder; for example, 3218.68 m / 1609.34 gives 2.0 miles, which counts as
                // inside a 2.0-mile fence because the check is inclusive.
                val distanceMiles = results[0] / METERS_IN_MILE
                if (distanceMiles <= it.radiusInMiles) {
                    return true
                }
            }
            return false
        }
    }
}
