/*
 * A latitude and longitude pair that can travel in Android parcels.
 */
package com.eldezo.driverApp.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CoordinatesModel(
    val latitude: Double,
    val longitude: Double
) : Parcelable
