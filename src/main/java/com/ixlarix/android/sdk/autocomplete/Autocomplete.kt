/*
 * Holds the places and events of one autocomplete result. Moshi's generated adapter fills it from
 * JSON, and it moves between Android components as a Parcelable. Each list is written as a count
 * followed by its entries, and the Parcel constructor reads them back in that same order.
 */
package com.ixlarix.android.sdk.autocomplete

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Autocomplete(
    @Json(name = "autocomplete") val places: List<Place> = listOf(),
    @Json(name = "events") val events: List<AutocompleteEvent> = listOf(),
) : Parcelable {
    // Each list is read as its size followed by that many entries, matching writeToParcel
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { Place.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { AutocompleteEvent.CREATOR.createFromParcel(parcel) }
    )


    /**
     * Places must be written before events, because the Parcel constructor reads them in that
     * order; swapping the two would misread every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(places.size)
        for (place in places) {
            place.writeToParcel(parcel, flags)
        }
        parcel.writeInt(events.size)
        for(event in events) {
            event.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Autocomplete> {
        override fun createFromParcel(parcel: Parcel) = Autocomplete(parcel)
        override fun newArray(size: Int): Array<out Autocomplete?> = arrayOfNulls(size)
    }
}
