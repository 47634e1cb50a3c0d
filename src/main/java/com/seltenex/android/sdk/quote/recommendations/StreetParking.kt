/*
 * Holds one street-parking recommendation that Moshi fills from JSON. Absent list, count and text
 * properties get defaults, and the four nullable nested objects get null. Parcelable is
 * implemented by hand: writeToParcel and CREATOR.createFromParcel walk the eleven properties in
 * one fixed order, so adding, removing or reordering a property means changing both together.
 * Nested objects delegate to their own writeToParcel and CREATOR.
 */
package com.seltenex.android.sdk.quote.recommendations

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StreetParking(
    @Json(name = "itinerary")
    val itinerary: List<String> = listOf(),
    @Json(name = "itineraries")
    val itineraries: Itinerary?,
    @Json(name = "origin")
    val origin: Origin?,
    @Json(name = "potential_spots")
    val potentialSpots: Int = 0,
    @Json(name = "probability")
    val probability: Int = 0,
    @Json(name = "segments")
    val segments: List<Segment> = listOf(),
    @Json(name = "stoploss")
    val stoploss: Stoploss?,
    @Json(name = "streets")
    val streets: List<String> = listOf(),
    @Json(name = "timezone")
    val timezone: String = "",
    @Json(name = "type")
    val type: String = "",
    @Json(name = "walking_distance")
    val walkingDistance: WalkingDistance?
) : Parcelable {
    /**
     * Returns 0 because no property carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the read order in createFromParcel, and Parcel stores no field
     * names.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeStringList(itinerary)
            // A leading 0 or 1 marks a missing or present Itinerary, so the reader knows whether
            // nested data follows; origin, stoploss and walkingDistance use the same flag.
            if (itineraries == null) {
                writeInt(0)
            } else {
                writeInt(1)
                itineraries.writeToParcel(dest, flags)
            }
            if (origin == null) {
                writeInt(0)
            } else {
                writeInt(1)
                origin.writeToParcel(dest, flags)
            }
            writeInt(potentialSpots)
            writeInt(probability)
            // The count comes first so the reader knows how many Segment records to read back; an
            // empty list writes just 0.
            writeInt(segments.size)
            segments.map {
                it.writeToParcel(dest, flags)
            }
            if (stoploss == null) {
                writeInt(0)
            } else {
                writeInt(1)
                stoploss.writeToParcel(dest, flags)
            }
            writeStringList(streets)
            // timezone and type are non-null Strings, so no presence flag is written, and the
            // reader asserts non-null with !!.
            writeString(timezone)
            writeString(type)
            if (walkingDistance == null) {
                writeInt(0)
            } else {
                writeInt(1)
                walkingDistance.writeToParcel(dest, flags)
            }
        }
    }

    /**
     * Android looks up this companion by the name CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<StreetParking> {
        override fun createFromParcel(parcel: Parcel): StreetParking {
            // Arguments are read positionally in exactly the order writeToParcel wrote them; any
            // mismatch shifts every later read.
            return StreetParking(
                parcel.createStringArrayList() as List<String>,
                if (parcel.readInt() == 0) null else Itinerary.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Origin.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt(),
                listOf<Segment>().toMutableList().apply {
                    // Reads the size written before the segments, then reads that many Segment
                    // objects; with a size of 3, three records are consumed.
                    repeat(parcel.readInt()) {
                        add(Segment.CREATOR.createFromParcel(parcel))
                    }
                }, if (parcel.readInt() == 0) null else Stoploss.CREATOR.createFromParcel(parcel),
                parcel.createStringArrayList() as List<String>,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) WalkingDistance.CREATOR.createFromParcel(parcel) else null,
            )
        }

        override fun newArray(size: Int): Array<StreetParking?> {
            return arrayOfNulls(size)
        }

    }
}
