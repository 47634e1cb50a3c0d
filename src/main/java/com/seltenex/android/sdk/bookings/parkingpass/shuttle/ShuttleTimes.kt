/*
 * ShuttleTimes groups two lists of Time, one for trips from the venue and one for trips to it,
 * each empty by default. It is parcelled as a count followed by that many Time entries, first
 * fromVenue and then toVenue.
 */
package com.seltenex.android.sdk.bookings.parkingpass.shuttle

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShuttleTimes(

    @Json(name = "from_venue")
    val fromVenue: List<Time> = listOf(),

    @Json(name = "to_venue")
    val toVenue: List<Time> = listOf()
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The size goes first so that createFromParcel knows how many Time entries to read before
        // the next list starts.
        writeInt(fromVenue.size)
        fromVenue.forEach { it.writeToParcel(dest, flags) }
        writeInt(toVenue.size)
        toVenue.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<ShuttleTimes> {

        /**
         * Each List call reads its count and then that many Time entries. The fromVenue argument
         * is evaluated first, so it consumes the first block, for example a count of 2 followed by
         * two Time entries.
         */
        override fun createFromParcel(source: Parcel): ShuttleTimes =
            ShuttleTimes(List(source.readInt()) { Time.CREATOR.createFromParcel(source) },
                List(source.readInt()) { Time.CREATOR.createFromParcel(source) })

        override fun newArray(size: Int): Array<ShuttleTimes?> =
            arrayOfNulls(size)
    }
}
