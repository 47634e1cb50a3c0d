/*
 * Holds one street-parking recommendation: Moshi fills it from JSON, and Android passes it between
 * components as a Parcelable written by hand. writeToParcel and Creator.createFromParcel must
 * handle the fields in exactly the same order. Each nullable nested object is preceded by an int
 * flag, 0 for null and 1 for present, and segments are written as a count followed by each
 * element. The nested types write and read their own fields through their own writeToParcel and
 * CREATOR.
 */
package com.ixlarix.android.sdk.quote.recommendations

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A JSON key that is missing takes the default given for that parameter, such as an empty list, 0
 * or "".
 */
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
    companion object {
        /**
         * JvmField makes CREATOR a static field on the class, which is where Android looks for it
         * when it unparcels the object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<StreetParking> = Creator()
    }

    class Creator : Parcelable.Creator<StreetParking> {
        override fun createFromParcel(parcel: Parcel): StreetParking {
            // The !! assumes the parcel came from writeToParcel, which always writes a list here.
            val itinerary = parcel.createStringArrayList()!!
            // A flag of 0 means writeToParcel found null, so no object data follows.
            val itineraries = if (parcel.readInt() == 0) null else Itinerary.CREATOR.createFromParcel(parcel)
            val origin = if (parcel.readInt() == 0) null else Origin.CREATOR.createFromParcel(parcel)
            val potentialSpots = parcel.readInt()
            val probability = parcel.readInt()
            // The count also sizes the list up front; for example, a count of 3 reads three
            // Segments in a row.
            val segmentListSize = parcel.readInt()
            val segments = ArrayList<Segment>(segmentListSize)
            for (i in 0 until segmentListSize) {
                segments.add(Segment.CREATOR.createFromParcel(parcel))
            }
            val stoploss = if (parcel.readInt() == 0) null else Stoploss.CREATOR.createFromParcel(parcel)
            val streets = parcel.createStringArrayList()!!
            val timezone = parcel.readString()!!
            val type = parcel.readString()!!
            val walkingDistance = if (parcel.readInt() == 0) null else WalkingDistance.CREATOR.createFromParcel(parcel)

            // The arguments are positional and must follow the constructor's order.
            return StreetParking(itinerary, itineraries, origin, potentialSpots, probability, segments, stoploss, streets, timezone, type, walkingDistance)
        }

        override fun newArray(size: Int): Array<StreetParking?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(itinerary)
        if (itineraries == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            itineraries.writeToParcel(parcel, flags)
        }
        if (origin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            origin.writeToParcel(parcel, flags)
        }
        parcel.writeInt(potentialSpots)
        parcel.writeInt(probability)
        // The size goes first so that createFromParcel knows how many Segments to read.
        parcel.writeInt(segments.size)
        segments.forEach { segment ->
            segment.writeToParcel(parcel, flags)
        }
        if (stoploss == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            stoploss.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(streets)
        // timezone and type are non-null Strings, which is what lets the reader use !!.
        parcel.writeString(timezone)
        parcel.writeString(type)
        if (walkingDistance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            walkingDistance.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        // 0 means the object holds no special contents such as file descriptors.
        return 0
    }
}
