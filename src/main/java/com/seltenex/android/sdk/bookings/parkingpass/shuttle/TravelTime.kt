/*
 * Holds a shuttle's travel-time range as two integers, maximum and minimum, each defaulting to
 * zero. writeToParcel writes maximum then minimum, and the Creator reads the two ints back by
 * position in that order, so both sides must change together.
 */
package com.seltenex.android.sdk.bookings.parkingpass.shuttle

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TravelTime(
    @Json(name = "maximum") val maximum: Int = 0,
    @Json(name = "minimum") val minimum: Int = 0
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(maximum)
            writeInt(minimum)
        }
    }

    class Creator : Parcelable.Creator<TravelTime> {
        override fun createFromParcel(parcel: Parcel) = TravelTime(
            parcel.readInt(),
            parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<TravelTime>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TravelTime> = Creator()
    }
}
