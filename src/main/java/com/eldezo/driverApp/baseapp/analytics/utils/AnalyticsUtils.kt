/*
 * Builds a JSON object string from a latitude and longitude, keyed by the two private constants.
 * The model overload only unpacks the model and delegates to the Double overload.
 */
package com.eldezo.driverApp.baseapp.analytics.utils

import com.eldezo.driverApp.core.model.CoordinatesModel
import org.json.JSONObject

class AnalyticsUtils {

    companion object {

        private const val LATITUDE = "Lat"
        private const val LONGITUDE = "Long"
        fun formatCoordinates(coordinates: CoordinatesModel): String {
            return formatCoordinates(coordinates.latitude, coordinates.longitude)
        }

        fun formatCoordinates(latitude: Double, longitude: Double): String {
            val latLong = JSONObject()
            latLong.put(LONGITUDE, longitude)
            latLong.put(LATITUDE, latitude)

            return latLong.toString()

        }
    }
}
