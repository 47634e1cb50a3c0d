/*
 * Holds one nullable routed DistanceData with no default value, so it must always be passed
 * explicitly.
 */
package com.ixlarix.android.sdk.quote.recommendations

import android.os.Parcelable
import com.ixlarix.android.sdk.quote.DistanceData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class WalkingDistance(
    @Json(name = "routed") val routed: DistanceData?
) : Parcelable
