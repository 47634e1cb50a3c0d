/*
 * Holds one shuttle time entry: Moshi maps it from snake_case JSON keys, and Android passes it
 * between components as a Parcelable. writeToParcel writes the two strings and the on-demand flag
 * as an int. For each of the three nullable nested objects it then writes a 0/1 presence marker,
 * followed by that object's own fields when the marker is 1. Creator.createFromParcel reads the
 * values back in exactly that order, so the two methods must change together.
 */
package com.ixlarix.android.sdk.bookings.parkingpass.shuttle

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Time(
    @Json(name = "start_time")
    val startTime: String,
    @Json(name = "end_time")
    val endTime: String,
    @Json(name = "on_demand")
    val onDemand: Boolean = false,
    @Json(name = "travel_time")
    val travelTime: TravelTime?,
    @Json(name = "frequency")
    val frequency: Frequency?,
    @Json(name = "phone")
    val phone: Phone?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        // The flag is stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (onDemand) 1 else 0)
        // Marker 0 means null and nothing follows; for example, TravelTime(40, 10) is written as
        // 1, 40, 10.
        if (travelTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            travelTime.writeToParcel(parcel, flags)
        }
        if (frequency == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            frequency.writeToParcel(parcel, flags)
        }
        if (phone == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            phone.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<Time> {
        override fun createFromParcel(parcel: Parcel): Time {
            // Arguments are evaluated left to right, matching the write order; readString()!!
            // throws if the parcel holds a null string there.
            return Time(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else TravelTime.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Frequency.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Phone.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<Time?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Time> = Creator()
    }
}
