/*
 * Holds an autocomplete result as two lists, places and events, each defaulting to empty when its
 * key is absent from JSON. writeToParcel flattens it as a count followed by that many items for
 * each list, places first. createFromParcel reads the same layout back in the same order, so the
 * two methods must change together.
 */
package com.seltenex.android.sdk.autocomplete

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents the autocomplete response and the associated events.
 */
@JsonClass(generateAdapter = true)
data class Autocomplete(
    @Json(name = "autocomplete")
    val places: List<Place> = emptyList(),
    @Json(name = "events")
    val events: List<AutocompleteEvent> = emptyList(),
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(places.size)
        places.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(events.size)
        events.forEach { it.writeToParcel(dest, flags) }
    }

    /**
     * Reading must mirror writeToParcel exactly: for 2 places and no events the parcel holds 2,
     * place, place, then 0.
     */
    companion object CREATOR : Parcelable.Creator<Autocomplete> {
        override fun createFromParcel(parcel: Parcel): Autocomplete {
            val placesSize = parcel.readInt()
            val placesList = ArrayList<Place>(placesSize)
            repeat(placesSize) {
                placesList.add(Place.CREATOR.createFromParcel(parcel))
            }

            val eventsSize = parcel.readInt()
            val eventsList = ArrayList<AutocompleteEvent>(eventsSize)
            repeat(eventsSize) {
                eventsList.add(AutocompleteEvent.CREATOR.createFromParcel(parcel))
            }

            return Autocomplete(placesList, eventsList)
        }

        override fun newArray(size: Int): Array<Autocomplete?> = arrayOfNulls(size)
    }
}
