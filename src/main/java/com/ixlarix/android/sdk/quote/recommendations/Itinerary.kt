/*
 * Holds an itinerary's one-line summary, its direction strings and an optional structured
 * itinerary, and is parsed from JSON and passed around as a Parcelable. Directions default to
 * empty and structured defaults to null when JSON omits them. The parcel holds oneLiner, then
 * directions, then a 0/1 flag ahead of any structured payload, and Creator reads them in that same
 * order.
 */
package com.ixlarix.android.sdk.quote.recommendations

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class Itinerary(
    @Json(name = "oneliner")
    val oneLiner: String,
    @Json(name = "directions")
    val directions: List<String> = emptyList(),
    @Json(name = "structured")
    val structured: StructuredItinerary? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(oneLiner)
            writeStringList(directions)
            // The flag lets the reader detect null without reading a payload; createFromParcel
            // calls StructuredItinerary's CREATOR only when the flag is nonzero.
            if (structured == null) {
                writeInt(0)
            } else {
                writeInt(1)
                structured.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Itinerary> {
        override fun createFromParcel(parcel: Parcel): Itinerary {
            return Itinerary(
                oneLiner = parcel.readString()!!,
                directions = parcel.createStringArrayList()!!,
                structured = if (parcel.readInt() == 0) null else StructuredItinerary.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Itinerary?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Itinerary> = Creator()
    }
}
