/*
 * Holds an average rating and a rating count, both defaulting to zero, that Moshi maps from
 * snake_case JSON keys and that Android can pass between components through a Parcel.
 */
package com.ixlarix.android.sdk.location

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RatingSummary(
    @Json(name = "average_rating")
    val averageRating : Float = 0f,
    @Json(name = "rating_count")
    val ratingCount: Int = 0
) : Parcelable {
    /**
     * A Parcel stores values by position with no names, so this float-then-int order must match
     * the reads in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(averageRating)
        parcel.writeInt(ratingCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RatingSummary> {
        override fun createFromParcel(parcel: Parcel): RatingSummary {
            return RatingSummary(parcel.readFloat(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<RatingSummary?> {
            return arrayOfNulls(size)
        }
    }
}
