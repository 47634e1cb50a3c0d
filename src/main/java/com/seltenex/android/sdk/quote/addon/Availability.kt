/*
 * Holds an add-on's availability status, read from JSON through a qualified adapter and written to
 * a Parcel as the enum constant's name.
 */
package com.seltenex.android.sdk.quote.addon

import android.os.Parcel
import android.os.Parcelable
import com.seltenex.android.sdk.internal.adapters.AvailabilityStatusQualifier
import com.seltenex.android.sdk.quote.AvailabilityStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Availability(
    @AvailabilityStatusQualifier
    @Json(name = "status")
    val status: AvailabilityStatus,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status.name)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Availability> {
        /**
         * Reads back the name written by writeToParcel; a null string fails the !! check, and an
         * unknown name makes valueOf throw IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel): Availability =
                Availability(AvailabilityStatus.valueOf(parcel.readString()!!))

        override fun newArray(size: Int): Array<Availability?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Availability> = Creator()
    }
}
