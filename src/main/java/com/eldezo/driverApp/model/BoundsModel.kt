/*
 * Four corner coordinates of an area (near and far, left and right), parcelable for Android
 * bundles.
 */
package com.eldezo.driverApp.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BoundsModel(
    val nearLeft: CoordinatesModel,
    val nearRight: CoordinatesModel,
    val farLeft: CoordinatesModel,
    val farRight: CoordinatesModel
) : Parcelable
