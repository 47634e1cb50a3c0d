package com.seltenex.android.sdk.bookings.parkingpass.shuttle

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The [Time] model contains information for the time of the shuttle.
 *
 * Only start time and end time are required properties. The other values and objects are
 * optional.
 */
@JsonClass(generateAdapter = true)
data class Time(
    /** The start time of the shuttle bus */
    @Json(name = "start_time") val startTime: String,
    /** The end time of the shuttle bus */
    @Json(name = "end_time") val endTime: String,
    /** The determining boolean for whether or not the departure time is for 'on-demand' */
    @Json(name = "on_demand") val onDemand: Boolean = false,
    /** The time it will take to get from point a to point b. */
    @Json(name = "travel_time") val travelTime: TravelTime?,
    /** How often the shuttle bus runs */
    @Json(name = "frequency") val frequency: Frequency?,
    /** The phone number for the shuttle if you need to contact them. */
    @Json(name = "phone") val phone: Phone?
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Fields are written in constructor order, and Creator reads them back in the same order, so
     * any reordering or new field must change both together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(startTime)
            writeString(endTime)
            // Parcel has no boolean writer here, so onDemand travels as an int: 1 for true, 0 for
            // false.
            writeInt(if (onDemand) 1 else 0)
            // Each nullable object is written as a 0 or 1 flag before its body, so the reader
            // knows whether to call that type's CREATOR or to yield null.
            if (travelTime == null) {
                writeInt(0)
            } else {
                writeInt(1)
                travelTime.writeToParcel(dest, flags)
            }
            if (frequency == null) {
                writeInt(0)
            } else {
                writeInt(1)
                frequency.writeToParcel(dest, flags)
            }
            if (phone == null) {
                writeInt(0)
            } else {
                writeInt(1)
                phone.writeToParcel(dest, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<Time> {
        /**
         * The two strings are non-null in the model, so a parcel written with a null start or end
         * time fails here with a NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel) = Time(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else TravelTime.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Frequency.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Phone.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<Time>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Time> = Creator()
    }
}
