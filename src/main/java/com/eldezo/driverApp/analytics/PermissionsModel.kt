/*
 * Parcelable pair of notification and location permission states, both kept as strings.
 */
package com.eldezo.driverApp.analytics

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PermissionsModel(
    val notification: String,
    val location: String
) : Parcelable
