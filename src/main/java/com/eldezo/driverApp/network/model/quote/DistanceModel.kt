/*
 * Wraps the required straight_line JSON object as a Parcelable distance value.
 */
package com.eldezo.driverApp.network.model.quote

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

@Parcelize
class DistanceModel(
    @Json(name = "straight_line") val straightLine: StraightLineModel
) : Parcelable
