/*
 * Holds one share target as a required sharedOver string and a value that defaults to empty, with
 * a Moshi JSON mapping and a Parcelable form of two strings.
 */
package com.seltenex.android.sdk.bookings.share

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Share(
    @Json(name = "shared_over")
    val sharedOver: String,

    @Json(name = "value")
    val value: String = ""
) : Parcelable {
    /**
     * Reads both strings in the order writeToParcel writes them; a null string in the parcel fails
     * the cast.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString() as String,
        parcel.readString() as String
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sharedOver)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Share> {
        override fun createFromParcel(parcel: Parcel): Share {
            return Share(parcel)
        }

        override fun newArray(size: Int): Array<Share?> {
            return arrayOfNulls(size)
        }
    }
}
