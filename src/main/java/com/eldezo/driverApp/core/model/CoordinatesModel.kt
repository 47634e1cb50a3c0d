/*
 * Parcelable latitude and longitude pair that measures the distance to another point through
 * Android's Location class.
 */
package com.eldezo.driverApp.core.model

import android.location.Location
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CoordinatesModel(
    val latitude: Double,
    val longitude: Double
) : Parcelable {

    fun distanceTo(coordinates: CoordinatesModel): Double {
        val myLocation = Location("").apply {
            latitude = this@CoordinatesModel.latitude
            longitude = this@CoordinatesModel.longitude
        }
        val otherLocation = Location("").apply {
            latitude = coordinates.latitude
            longitude = coordinates.longitude
        }

        // Location.distanceTo returns metres as a Float measured on the WGS84 ellipsoid; it is
        // widened to Double for callers.
        return myLocation.distanceTo(otherLocation).toDouble()
    }

}
