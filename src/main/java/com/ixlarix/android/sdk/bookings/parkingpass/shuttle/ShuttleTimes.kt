/*
 * Holds two lists of Time entries, one from the venue and one to the venue, each empty by default.
 * Each list goes into a Parcel as a count followed by its entries, and every entry is written and
 * read through Time's own parcel methods.
 */
package com.ixlarix.android.sdk.bookings.parkingpass.shuttle

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.ArrayList

@JsonClass(generateAdapter = true)
data class ShuttleTimes(
    @Json(name = "from_venue")
    val fromVenue: List<Time> = emptyList(),

    @Json(name = "to_venue")
    val toVenue: List<Time> = emptyList(),
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The layout is the fromVenue count and its entries, then the toVenue count and its entries.
     * createFromParcel reads in the same order, so a count of 2 makes it read exactly two Time
     * records before the next count.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(fromVenue.size)
            fromVenue.forEach { time -> time.writeToParcel(dest, flags) }
            writeInt(toVenue.size)
            toVenue.forEach { time -> time.writeToParcel(dest, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<ShuttleTimes> {
        override fun createFromParcel(parcel: Parcel): ShuttleTimes {
            return ShuttleTimes(
                fromVenue = parcel.readInt().let { size ->
                    ArrayList<Time>(size).apply {
                        repeat(times = size) { add(Time.CREATOR.createFromParcel(parcel)) }
                    }
                },
                toVenue = parcel.readInt().let { size ->
                    ArrayList<Time>(size).apply {
                        repeat(times = size) { add(Time.CREATOR.createFromParcel(parcel)) }
                    }
                },
            )
        }

        override fun newArray(size: Int): Array<ShuttleTimes?> = arrayOfNulls(size)
    }
}
