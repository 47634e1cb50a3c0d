/*
 * Holds a walking route's duration in whole minutes and its path as an encoded polyline string.
 */
package com.eldezo.driverApp.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WalkingRouteModel(
    val durationInMinutes: Int,
    val encodedPolyline: String,
) : Parcelable
