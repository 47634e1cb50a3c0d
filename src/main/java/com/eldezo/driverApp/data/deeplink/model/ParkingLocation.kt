package com.eldezo.driverApp.data.deeplink.model

import java.io.Serializable

/**
 * [ParkingLocation] is used to store destination data that are passed via link
 */

data class ParkingLocation(
    var name: String = "",
    var address: String = "",
    var description: String = "",
    var latitude: String = "",
    var longitude: String = "",
    var searchNearby: Boolean = false
) : Serializable
