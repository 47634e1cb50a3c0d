/*
 * Holds the events embedded in a venue response and lets them be written to and rebuilt from a
 * Parcel.
 */
package com.seltenex.android.sdk.venueevent.internal

import android.os.Parcel
import android.os.Parcelable
import com.seltenex.android.sdk.venueevent.Event
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class VenueEmbedded(
    @Json(name = "pw:upcoming_events")
    val upcomingEvents: List<Event> = emptyList()
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The event count is written first and each event follows it, and createFromParcel reads in
     * this same order, so the two must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(upcomingEvents.size)
        upcomingEvents.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VenueEmbedded> = object : Parcelable.Creator<VenueEmbedded> {
            override fun createFromParcel(source: Parcel): VenueEmbedded {
                val numberEvents = source.readInt()
                val events = mutableListOf<Event>()
                repeat(numberEvents) {
                    // Each event is rebuilt by Event's own creator to match the
                    // Event.writeToParcel calls above, and a count of zero yields an empty list.
                    events.add(Event.CREATOR.createFromParcel(source))
                }
                return VenueEmbedded(events)
            }

            override fun newArray(size: Int): Array<VenueEmbedded?> {
                return arrayOfNulls(size)
            }
        }
    }
}
