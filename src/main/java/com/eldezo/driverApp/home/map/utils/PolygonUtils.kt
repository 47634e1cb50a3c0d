/*
 * Tests a point against every polygon from the injected GeoJSON parser and stops at the first
 * match. Edges are treated as geodesic, and with no polygons the result is false.
 */
package com.eldezo.driverApp.home.map.utils

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import com.eldezo.driverApp.baseapp.utils.GeoJsonLocationParser

import javax.inject.Inject

class PolygonUtils @Inject constructor(private val locationParser: GeoJsonLocationParser) {
    fun isPointInsidePolygons(point: LatLng): Boolean {
        locationParser.polygons.forEach { polygon ->
            if (PolyUtil.containsLocation(point, polygon, true)) return true
        }
        return false
    }
}
