/*
 * Review maps to JSON and can be carried in an Android Parcel, where values are positional, so
 * writeToParcel and Creator must handle the five fields in the same order.
 */
package com.seltenex.android.sdk.location

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Review(
    @Json(name = "id") val id: Long,
    @Json(name = "rating") val rating: Int = 0,
    @Json(name = "comment") val comment: String?,
    @Json(name = "recommended") val isRecommended: Boolean,
    @Json(name = "created_at") val createdAt: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeLong(id)
            writeInt(rating)
            writeString(comment)
            // The Boolean travels as an int, 1 for true and 0 for false, and the reader treats any
            // nonzero int as true.
            writeInt(if (isRecommended) 1 else 0)
            writeString(createdAt)
        }
    }

    class Creator : Parcelable.Creator<Review> {
        /**
         * comment may come back null, but createdAt uses !!, so a null in that slot makes
         * createFromParcel throw NullPointerException.
         */
        override fun createFromParcel(source: Parcel): Review = Review(
            id = source.readLong(),
            rating = source.readInt(),
            comment = source.readString(),
            isRecommended = source.readInt() != 0,
            createdAt = source.readString()!!
        )

        override fun newArray(size: Int): Array<Review?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Review> = Creator()
    }
}
