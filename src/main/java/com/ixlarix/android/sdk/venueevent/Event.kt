/*
 * Describes one event at a venue: ids, a name, start and end time strings, and optional
 * Availability. Moshi handles it as JSON, and Android can pass it through a Parcel. The five
 * required fields are written to the parcel in declaration order, followed by a flag and then the
 * nested Availability only when it is present.
 */
package com.ixlarix.android.sdk.venueevent

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Event(
    @Json(name = "id")
    val id: Long,

    @Json(name = "name")
    val name: String,

    @Json(name = "venue_id")
    val venueId: Long,

    @Json(name = "start_time")
    val startTime: String,

    @Json(name = "end_time")
    val endTime: String,

    @Json(name = "availability")
    val availability: Availability?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR must read fields in exactly this order: two longs and three strings interleaved as
     * declared, then the availability flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeLong(venueId)
        parcel.writeString(startTime)
        parcel.writeString(endTime)

        if (null == availability) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Availability writes its own flagged layout inline, right after the 1 flag, in the
            // same parcel.
            availability.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Event> {
            override fun createFromParcel(parcel: Parcel): Event {
                // Each readString()!! throws if it reads a null. writeToParcel only writes
                // non-null strings, so parcels written by this class always pass.
                return Event(
                    id = parcel.readLong(),
                    name = parcel.readString()!!,
                    venueId = parcel.readLong(),
                    startTime = parcel.readString()!!,
                    endTime = parcel.readString()!!,
                    availability = if (parcel.readInt() == 0) null else Availability.CREATOR.createFromParcel(parcel)
                )
            }

            // Creates an empty array of the requested size; the Parcelable.Creator contract
            // requires this method.
            override fun newArray(size: Int): Array<Event?> = arrayOfNulls(size)
        }
    }
}
