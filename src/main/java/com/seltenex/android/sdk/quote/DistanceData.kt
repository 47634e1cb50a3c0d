package com.seltenex.android.sdk.quote

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Distance data model.
 *
 * @param feet Distance in feet.
 * @param meters Distance in meters.
 * @param walkingEstimate Walking estimate.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class DistanceData(

    @Json(name = "feet")
    val feet: Int,

    @Json(name = "meters")
    val meters: Int,

    @Json(name = "walking_estimate")
    val walkingEstimate: Double?,
) : Parcelable
