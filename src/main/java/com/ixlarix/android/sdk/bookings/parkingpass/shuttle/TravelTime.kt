/*
 * Holds the maximum and minimum travel time as ints, each defaulting to 0 when absent from JSON,
 * and is Parcelable. writeToParcel writes maximum then minimum, and createFromParcel reads them
 * back in that order, which is also the constructor's parameter order.
 */
package com.ixlarix.android.sdk.bookings.parkingpass.shuttle

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TravelTime(
    @Json(name = "maximum")
    val maximum: Int = 0,
    @Json(name = "minimum")
    val minimum: Int = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(maximum)
        parcel.writeInt(minimum)
    }

    class Creator : Parcelable.Creator<TravelTime> {
        override fun createFromParcel(parcel: Parcel): TravelTime {
            return TravelTime(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<TravelTime?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TravelTime> = Creator()
    }
}
