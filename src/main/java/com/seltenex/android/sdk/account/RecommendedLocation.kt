/*
 * Carries a recommended location's time window as raw start and end strings, plus an internal
 * _embedded wrapper read by Moshi. The public location property exposes the Location held in that
 * wrapper.
 */
package com.seltenex.android.sdk.account

import android.os.Parcelable
import com.seltenex.android.sdk.account.internal.RecommendedLocationEmbedded
import com.seltenex.android.sdk.location.Location
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class RecommendedLocation(
    @Json(name = "start_time")
    val startTime: String,

    @Json(name = "end_time")
    val endTime: String,

    @Json(name = "_embedded")
    internal val embedded: RecommendedLocationEmbedded
) : Parcelable {
    /**
     * Computed from embedded on each access, so it is neither a separate JSON key nor a
     * constructor field.
     */
    val location: Location
        get() = embedded.location
}
