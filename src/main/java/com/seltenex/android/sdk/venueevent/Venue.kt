/*
 * Holds a venue read from JSON by Moshi and lets it be passed between Android components as a
 * Parcelable. Constructor defaults fill any field the JSON omits. writeToParcel and CREATOR must
 * write and read the same fields in the same order, with the embedded data always last.
 */
package com.seltenex.android.sdk.venueevent

import android.os.Parcel
import android.os.Parcelable
import com.seltenex.android.sdk.venueevent.internal.VenueEmbedded
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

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
    @Json(name = "_embedded") internal val embedded: VenueEmbedded = VenueEmbedded(),
) : Parcelable {

    /**
     * Delegates to the embedded object, so these events come from the _embedded JSON field and are
     * not a constructor parameter.
     */
    val upcomingEvents: List<Event> get() = embedded.upcomingEvents

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(address1)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(postalCode)
        // The boolean is stored as an int, and reading treats any non-zero value as true.
        parcel.writeInt(if (isEnhancedAirport) 1 else 0)
        // Coordinates are stored as a count followed by each float: [1.5, 2.5] becomes 2, 1.5,
        // 2.5. createFromParcel reads the count first to know how many floats follow.
        parcel.writeInt(coordinates.count())
        coordinates.forEach { parcel.writeFloat(it) }
        embedded.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Venue> {
            override fun createFromParcel(parcel: Parcel) = Venue(
                id = parcel.readLong(),
                name = parcel.readString()!!,
                address1 = parcel.readString()!!,
                city = parcel.readString()!!,
                state = parcel.readString()!!,
                postalCode = parcel.readString()!!,
                isEnhancedAirport = parcel.readInt() != 0,
                coordinates = mutableListOf<Float>().apply {
                    repeat(parcel.readInt()) {
                        add(parcel.readFloat())
                    }
                },
                embedded = VenueEmbedded.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int) = arrayOfNulls<Venue>(size)
        }
    }
}
