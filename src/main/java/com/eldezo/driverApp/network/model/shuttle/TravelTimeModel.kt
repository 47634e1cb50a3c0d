/*
 * Parcelable travel-time bounds read from JSON keys equal to the property names.
 */
package com.eldezo.driverApp.network.model.shuttle

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TravelTimeModel(
    val maximum: Int,
    val minimum: Int,
) : Parcelable
