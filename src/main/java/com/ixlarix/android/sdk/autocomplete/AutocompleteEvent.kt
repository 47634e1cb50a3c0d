/*
 * Describes one event in an autocomplete result: its id, name, start and end times, and an
 * embedded block that holds its venue. Moshi fills it from JSON. It is flattened into a Parcel
 * field by field, and the Parcel constructor reads the same fields in the same order they are
 * written.
 */
package com.ixlarix.android.sdk.autocomplete

import android.os.Parcel
import android.os.Parcelable
import com.ixlarix.android.sdk.autocomplete.internal.AutoCompleteEmbedded
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AutocompleteEvent(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "start_time") val startTime: String,
    @Json(name = "end_time") val endTime: String,
    @Json(name = "_embedded") internal val embedded: AutoCompleteEmbedded
) : Parcelable {
    /**
     * Exposes the venue from the internal embedded block, so callers never touch that type.
     */
    val venue: AutocompleteVenue get() = embedded.venue

    /**
     * The !! calls throw if a string comes back null; writeToParcel writes only non-null
     * properties, so a matching write never triggers them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        AutoCompleteEmbedded.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        embedded.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AutocompleteEvent> {
        override fun createFromParcel(parcel: Parcel): AutocompleteEvent {
            return AutocompleteEvent(parcel)
        }

        override fun newArray(size: Int): Array<AutocompleteEvent?> {
            return arrayOfNulls(size)
        }
    }
}
