/*
 * Holds an event record with an id, a name, a venue id, start and end time strings and an optional
 * nested Availability, mapped to snake_case JSON keys and parcelable for Android. writeToParcel
 * writes the five required fields first, then a presence flag, and lets the nested object write
 * itself. CREATOR reads in that same order and hands the rest of the parcel to
 * Availability.CREATOR.
 */
package com.seltenex.android.sdk.venueevent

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

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeLong(venueId)
        dest.writeString(startTime)
        dest.writeString(endTime)
        if (availability == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested object writes its own flags straight into this parcel, with no length
            // prefix, so both sides must read in the same order.
            availability.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Event> = object : Parcelable.Creator<Event> {
            override fun createFromParcel(parcel: Parcel): Event {
                // The non-null assertions throw if a string slot holds null. writeToParcel only
                // writes non-null strings there, so parcels built by this class pass.
                return Event(
                    id = parcel.readLong(),
                    name = parcel.readString()!!,
                    venueId = parcel.readLong(),
                    startTime = parcel.readString()!!,
                    endTime = parcel.readString()!!,
                    availability = if (parcel.readInt() == 0) {
                        null
                    } else {
                        Availability.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<Event?> {
                return arrayOfNulls(size)
            }
        }
    }
}
