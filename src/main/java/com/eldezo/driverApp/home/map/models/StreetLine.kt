/*
 * Holds one straight line segment between two map coordinates, with a color.
 */
package com.eldezo.driverApp.home.map.models

import com.google.android.gms.maps.model.LatLng

data class StreetLine(
    val start: LatLng,
    val end: LatLng,
    val color: Int,
)
