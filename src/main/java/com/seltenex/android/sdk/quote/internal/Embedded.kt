/*
 * Holds the objects embedded in a quote response under "pw:"-prefixed JSON keys (a location, an
 * optional event and venue, a list of streets and optional street parking) and lets them cross
 * process boundaries as a Parcelable. writeToParcel and CREATOR.createFromParcel must agree field
 * by field and in order. Location goes first with no marker. Each nullable object is preceded by
 * an int 0 for absent or 1 for present, and streets by its element count. Changing the order or
 * format on one side without the other makes later reads consume the wrong bytes.
 */
package com.seltenex.android.sdk.quote.internal

import android.os.Parcel
import android.os.Parcelable
import com.seltenex.android.sdk.internal.DefaultIfNull
import com.seltenex.android.sdk.location.Location
import com.seltenex.android.sdk.location.emptyLocation
import com.seltenex.android.sdk.quote.recommendations.StreetParking
import com.seltenex.android.sdk.quote.street.Streets
import com.seltenex.android.sdk.venueevent.Event
import com.seltenex.android.sdk.venueevent.Venue
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The constructor defaults let an object missing any key still build: location falls back to
 * emptyLocation, streets to an empty list and the other three to null.
 */
@DefaultIfNull
@JsonClass(generateAdapter = true)
data class Embedded(
    @Json(name = "pw:location") val location: Location = emptyLocation,
    @Json(name = "pw:event") val event: Event? = null,
    @Json(name = "pw:venue") val venue: Venue? = null,
    @Json(name = "pw:streets") val streets: List<Streets> = emptyList(),
    @Json(name = "pw:street_parking") val streetParking: StreetParking? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Embedded> {
            // Reads in the exact order writeToParcel wrote, so a marker int must be read before
            // each nullable object. A marker of 0 yields null without reading an object; any other
            // value reads one.
            override fun createFromParcel(source: Parcel) =
                Embedded(
                    Location.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) {
                        null
                    } else {
                        Event.CREATOR.createFromParcel(source)
                    },
                    if (source.readInt() == 0) {
                        null
                    } else {
                        Venue.CREATOR.createFromParcel(source)
                    },
                    ArrayList<Streets>().apply {
                        // The count written first drives repeat: a count of 2 reads two Streets in
                        // a row, and 0 gives an empty list.
                        repeat(source.readInt()) { this.add(Streets.CREATOR.createFromParcel(source)) }
                    },
                    if (source.readInt() == 0) {
                        null
                    } else {
                        StreetParking.CREATOR.createFromParcel(source)
                    }
                )

            override fun newArray(size: Int) = arrayOfNulls<Embedded>(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        location.writeToParcel(dest, flags)
        when (event) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                event.writeToParcel(dest, flags)
            }
        }
        when (venue) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                venue.writeToParcel(dest, flags)
            }
        }
        // The size goes before the elements because the reader cannot otherwise tell where the
        // list ends and the street-parking marker begins.
        dest.writeInt(streets.size)
        streets.forEach { stuff ->
            stuff.writeToParcel(dest, flags)
        }
        when (streetParking) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                streetParking.writeToParcel(dest, flags)
            }
        }
    }
}
