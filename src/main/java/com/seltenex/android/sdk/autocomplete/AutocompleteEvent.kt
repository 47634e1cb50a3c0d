/*
 * Describes one event returned by autocomplete, with an id, a name, start and end time strings,
 * and an internal embedded object that supplies the venue. writeToParcel and createFromParcel walk
 * the fields in one fixed order (id, name, start, end, then embedded), so a new field must go at
 * the same position in both.
 */
package com.seltenex.android.sdk.autocomplete

import android.os.Parcel
import android.os.Parcelable
import com.seltenex.android.sdk.autocomplete.internal.AutoCompleteEmbedded
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

/**
 * An autocomplete event.
 */
@JsonClass(generateAdapter = true)
class AutocompleteEvent(
    @Json(name = "id")
    val id: Long,
    @Json(name = "name")
    val name: String,
    @Json(name = "start_time")
    val startTime: String,
    @Json(name = "end_time")
    val endTime: String,
    @Json(name = "_embedded")
    internal val embedded: AutoCompleteEmbedded,
) : Parcelable {

    /**
     * Read from embedded on every access rather than stored, so it always matches the embedded
     * object.
     */
    val venue: AutocompleteVenue
        get() = embedded.venue

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(startTime)
        dest.writeString(endTime)
        embedded.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<AutocompleteEvent> {
        override fun createFromParcel(parcel: Parcel): AutocompleteEvent {
            val id = parcel.readLong()
            // The non-null assertions throw if a null string is read, which writeToParcel never
            // writes because these properties are non-null.
            val name = parcel.readString()!!
            val startTime = parcel.readString()!!
            val endTime = parcel.readString()!!
            val embedded = parcelableCreator<AutoCompleteEmbedded>().createFromParcel(parcel)
            return AutocompleteEvent(
                id, name, startTime, endTime, embedded,
            )
        }

        override fun newArray(size: Int): Array<AutocompleteEvent?> = arrayOfNulls(size)
    }
}
