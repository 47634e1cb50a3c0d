/*
 * Holds a map's latitude, longitude, zoom, tilt and bearing as one Parcelable value.
 */
package com.eldezo.driverApp.home.home.map.utils

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MapStateModel(val latitude: Double, val longitude: Double, val zoom: Float, val tilt: Float, val bearing: Float) : Parcelable
