/*
 * Holds straight-line meters and feet values as required whole numbers read from JSON, Parcelable.
 */
package com.eldezo.driverApp.network.model.quote

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class StraightLineModel(
        @Json(name = "meters")
        val meters: Int,

        @Json(name = "feet")
        val feet: Int
) : Parcelable
