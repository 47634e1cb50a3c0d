/*
 * A Parcelable pair of nullable coordinates that can be passed through Android bundles and
 * intents.
 */
package com.eldezo.driverApp.location

import android.os.Parcelable
import com.eldezo.driverApp.core.model.CoordinatesModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserLocationModel(
    val latitude: Double?,
    val longitude: Double?
) : Parcelable {
    /**
     * Copies both coordinates from a CoordinatesModel.
     */
    constructor(coordinates: CoordinatesModel) : this(
        latitude = coordinates.latitude,
        longitude = coordinates.longitude
    )
}
