package com.eldezo.driverApp.baseapp.utils.extensions

import com.seltenex.android.sdk.location.Location
import com.eldezo.driverApp.core.model.CoordinatesModel

fun Location.getGPSDirectionCoordinates(): CoordinatesModel? {
    // An alternate address takes priority over the entrances; with neither, entrances[0] throws.
    val coordinates = if (this.alternateAddresses.isNotEmpty()) {
        this.alternateAddresses[0].coordinates
    } else {
        this.entrances[0].coordinates
    }
    // Coordinates are read as [longitude, latitude]; a null list or element yields null.
    val lon = coordinates?.get(0)?.toDouble()
    val lat = coordinates?.get(1)?.toDouble()

    return if (lon != null && lat != null) {
        CoordinatesModel(lon, lat)
    } else {
        null
    }
}
