/*
 * Parcelable pair of coordinates, either of which may be null.
 */
package com.eldezo.driverApp.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UserLocationModel(val latitude: Double?, val longitude: Double?) : Parcelable
