/*
 * Wraps a non-null list of RouteModel entries as a parcelable directions result.
 */
package com.eldezo.driverApp.network.model.directions

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DirectionsModel(
    val routes: List<RouteModel>
) : Parcelable
