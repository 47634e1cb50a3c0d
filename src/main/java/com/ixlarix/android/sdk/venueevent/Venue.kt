/*
 * Venue is the venue record that Moshi maps from JSON and that is also parceled by hand for
 * Android. writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the same
 * order, because a Parcel has no field names. The nested embedded value is parceled through
 * VenueEmbedded's own writer and creator. upcomingEvents reads through to that embedded value.
 */
package com.ixlarix.android.sdk.venueevent

import android.os.Parcel
import android.os.Parcelable
import com.ixlarix.android.sdk.venueevent.internal.VenueEmbedded
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Venue API object.
 */
@JsonClass(generateAdapter = true)
data class Venue(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "address1") val address1: String = "",
    @Json(name = "city") val city: String = "",
    @Json(name = "state") val state: String = "",
    @Json(name = "postal_code") val postalCode: String = "",
    @Json(name = "enhanced_airport") val isEnhancedAirport: Boolean = false,
    @Json(name = "coordinates") val coordinates: List<Float> = emptyList(),
    @Json(name = "_embedded") internal val embedded: VenueEmbedded = VenueEmbedded()
) : Parcelable {

    /**
     * Computed on each access from embedded, so this list is never written to the Parcel
     * separately.
     */
    val upcomingEvents: List<Event>
        get() = embedded.upcomingEvents

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(id)
            writeString(name)
            writeString(address1)
            writeString(city)
            writeString(state)
            writeString(postalCode)
            // Parcel has no boolean write here, so true becomes 1 and false becomes 0;
            // createFromParcel turns any nonzero value back into true.
            writeInt(if (isEnhancedAirport) 1 else 0)
            // The count is written first so the reader knows how many floats follow; for example,
            // [40.7, -74.0] writes 2, then 40.7, then -74.0.
            writeInt(coordinates.size)
            coordinates.forEach {
                writeFloat(it)
            }
            // Embedded data comes last and must also be read last, by VenueEmbedded.CREATOR.
            embedded.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Venue> {
        override fun createFromParcel(parcel: Parcel): Venue {
            with(parcel) {
                // Arguments are read in writeToParcel order. The !! checks hold for parcels made
                // by writeToParcel, because it always writes non-null strings.
                return Venue(
                    readLong(),
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readInt() != 0,
                    List(readInt()) { readFloat() },
                    VenueEmbedded.CREATOR.createFromParcel(this)
                )
            }
        }

        override fun newArray(size: Int): Array<Venue?> {
            return arrayOfNulls(size)
        }
    }
}
