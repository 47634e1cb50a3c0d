/*
 * Holds the embedded location, event, venue, streets and street-parking data of a quote response
 * and lets it travel through an Android Parcel. writeToParcel and Creator.createFromParcel form a
 * pair that must keep the same field order. location is written directly, each nullable field is
 * preceded by an Int flag of 0 for null or 1 for present, and streets is preceded by its element
 * count.
 */
package com.ixlarix.android.sdk.quote.internal

import android.os.Parcel
import android.os.Parcelable
import com.ixlarix.android.sdk.internal.DefaultIfNull
import com.ixlarix.android.sdk.location.Location
import com.ixlarix.android.sdk.location.emptyLocation
import com.ixlarix.android.sdk.quote.recommendations.StreetParking
import com.ixlarix.android.sdk.quote.street.Streets
import com.ixlarix.android.sdk.venueevent.Event
import com.ixlarix.android.sdk.venueevent.Venue
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@DefaultIfNull
@JsonClass(generateAdapter = true)
data class Embedded(
    @Json(name = "pw:location")
    val location: Location = emptyLocation,
    @Json(name = "pw:event")
    val event: Event? = null,
    @Json(name = "pw:venue")
    val venue: Venue? = null,
    @Json(name = "pw:streets")
    val streets: List<Streets> = listOf(),
    @Json(name = "pw:street_parking")
    val streetParking: StreetParking? = null
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        location.writeToParcel(parcel, flags)
        if (event == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            event.writeToParcel(parcel, flags)
        }
        if (venue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            venue.writeToParcel(parcel, flags)
        }
        // The count tells createFromParcel how many Streets records follow; an empty list writes 0
        // and no records.
        parcel.writeInt(streets.size)
        streets.forEach { it.writeToParcel(parcel, flags) }
        if (streetParking == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            streetParking.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads fields back in exactly the order writeToParcel wrote them. Reading them in any other
     * order would treat flags and counts as nested record data, and the other way round.
     */
    class Creator : Parcelable.Creator<Embedded> {
        override fun createFromParcel(parcel: Parcel): Embedded {
            val location = Location.CREATOR.createFromParcel(parcel)
            val event = when (parcel.readInt()) {
                0 -> null
                else -> Event.CREATOR.createFromParcel(parcel)
            }
            val venue = when (parcel.readInt()) {
                0 -> null
                else -> Venue.CREATOR.createFromParcel(parcel)
            }
            val streets = mutableListOf<Streets>()
            // With a count of 0 the range 1..0 is empty, so no Streets are read and the list stays
            // empty.
            for (i in 1..parcel.readInt()) {
                streets.add(Streets.CREATOR.createFromParcel(parcel))
            }
            val streetParking = when (parcel.readInt()) {
                0 -> null
                else -> StreetParking.CREATOR.createFromParcel(parcel)
            }

            return Embedded(
                    location = location,
                    event = event,
                    venue = venue,
                    streets = streets,
                    streetParking = streetParking
            )
        }

        override fun newArray(size: Int): Array<Embedded?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Embedded> = Creator()
    }
}
