/*
 * Carries one entrance's float coordinates as a parcelable value.
 */
package com.eldezo.driverApp.network.model.location

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class EntranceModel(
    val coordinates: List<Float>
) : Parcelable
