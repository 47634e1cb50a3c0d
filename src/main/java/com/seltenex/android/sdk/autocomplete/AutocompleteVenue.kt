/*
 * Holds one venue from autocomplete results, mapped from JSON keys by Moshi annotations and passed
 * between Android components as a Parcel. writeToParcel and CREATOR.createFromParcel must keep the
 * same field order, because a parcel stores values only by position.
 */
package com.seltenex.android.sdk.autocomplete

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutocompleteVenue(
    @Json(name = "id")
    val id: String,

    @Json(name = "name")
    val name: String = "",

    @Json(name = "city")
    val city: String = "",

    @Json(name = "state")
    val state: String = "",

    @Json(name = "enhanced_airport")
    val isEnhancedAirport: Boolean = false,

    @Json(name = "coordinates")
    val coordinates: List<Float>,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // The boolean goes out as 1 or 0, and the coordinate list as a count followed by each
        // float, so [12.5, 3.0] writes 2, 12.5, 3.0.
        with(dest) {
            writeString(id)
            writeString(name)
            writeString(city)
            writeString(state)
            writeInt(if (isEnhancedAirport) 1 else 0)
            writeInt(coordinates.size)
            coordinates.forEach(::writeFloat)
        }
    }

    companion object CREATOR : Parcelable.Creator<AutocompleteVenue> {
        override fun createFromParcel(parcel: Parcel): AutocompleteVenue {
            // The non-null assertions throw if these slots hold null; writeToParcel fills them
            // from non-null properties.
            val id = parcel.readString()!!
            val name = parcel.readString()!!
            val city = parcel.readString()!!
            val state = parcel.readString()!!
            val isEnhancedAirport = parcel.readInt() != 0

            // The count read first sets how many floats follow. Any nonzero int above reads as
            // true.
            val coordinateSize = parcel.readInt()
            val coordinates = mutableListOf<Float>().apply {
                repeat(coordinateSize) {
                    add(parcel.readFloat())
                }
            }

            return AutocompleteVenue(id, name, city, state, isEnhancedAirport, coordinates)
        }

        override fun newArray(size: Int): Array<AutocompleteVenue?> {
            return arrayOfNulls(size)
        }
    }
}
