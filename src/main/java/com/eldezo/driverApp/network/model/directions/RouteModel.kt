/*
 * Parcelable model carrying one route's duration as a Float.
 */
package com.eldezo.driverApp.network.model.directions

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RouteModel(
    val duration: Float
) : Parcelable
