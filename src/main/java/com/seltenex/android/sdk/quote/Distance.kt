package com.seltenex.android.sdk.quote

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Distance model.
 *
 * @param routed Routed distance meta data.
 * @param straightLine Straight line meta data.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Distance(

    @Json(name = "routed")
    val routed: DistanceData?,

    @Json(name = "straight_line")
    val straightLine: DistanceData?,
) : Parcelable
