/*
 * Represents one review, with an id, a rating, an optional comment, a recommendation flag and a
 * creation timestamp string. Moshi maps it from JSON, and Android can carry it through a Parcel.
 * Only rating has a default.
 */
package com.ixlarix.android.sdk.location

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Review(
    @Json(name = "id")
    val id : Long,
    @Json(name = "rating")
    val rating: Int = 0,
    @Json(name = "comment")
    val comment: String?,
    @Json(name = "recommended")
    val isRecommended: Boolean,
    @Json(name = "created_at")
    val createdAt: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(rating)
        parcel.writeString(comment)
        // The boolean goes into the parcel as an int, 1 or 0; createFromParcel treats any nonzero
        // value as true.
        parcel.writeInt(if (isRecommended) 1 else 0)
        parcel.writeString(createdAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Review> {
        override fun createFromParcel(parcel: Parcel): Review {
            return Review(
                id = parcel.readLong(),
                rating = parcel.readInt(),
                comment = parcel.readString(),
                isRecommended = parcel.readInt() != 0,
                createdAt = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Review?> {
            return arrayOfNulls(size)
        }
    }
}
