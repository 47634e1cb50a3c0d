package com.seltenex.android.sdk.location

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The defaults of 0 are used when average_rating or rating_count is absent, and for the empty
 * RatingSummary() in emptyLocation.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class RatingSummary(
    @Json(name = "average_rating") val averageRating: Float = 0f,
    @Json(name = "rating_count") val ratingCount: Int = 0,
) : Parcelable
