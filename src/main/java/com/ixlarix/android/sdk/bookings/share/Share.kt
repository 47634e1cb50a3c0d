/*
 * Pairs a sharedOver string with a value string, where value defaults to an empty string when JSON
 * omits it. Its parcel form is just the two strings in order, which BookingShare writes inline for
 * each list entry.
 */
package com.ixlarix.android.sdk.bookings.share

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Share(
    @Json(name = "shared_over") val sharedOver: String,
    @Json(name = "value") val value: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sharedOver)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Share> {
        override fun createFromParcel(parcel: Parcel): Share {
            // Reads the two strings in the order writeToParcel wrote them; the non-null assertions
            // throw if either slot holds null.
            return Share(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Share?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Share> = Creator()
    }
}
