/*
 * Maps the JSON keys average_rating and rating_count into a Parcelable value that can be passed
 * between Android components.
 */
package com.eldezo.driverApp.network.model.location

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RatingSummaryModel(
        @field:Json(name = "average_rating")
        val averageRating: Float,

        @field:Json(name = "rating_count")
        val ratingCount: Int
) : Parcelable
