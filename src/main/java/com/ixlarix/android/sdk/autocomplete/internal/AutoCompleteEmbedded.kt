/*
 * Lets an AutoCompleteEmbedded, which wraps a single venue, travel through an Android Parcel by
 * delegating to the venue's own parceling in both directions.
 */
package com.ixlarix.android.sdk.autocomplete.internal

import android.os.Parcel
import android.os.Parcelable
import com.ixlarix.android.sdk.autocomplete.AutocompleteVenue
import com.squareup.moshi.g
import com.squareup.moshi.i

@i(generateAdapter = true)
internal class AutoCompleteEmbedded(
    @param:g(name = "pw:venue") val venue: AutocompleteVenue
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        venue.writeToParcel(out, flags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AutoCompleteEmbedded> = Creator()
    }

    class Creator : Parcelable.Creator<AutoCompleteEmbedded> {
        /**
         * Reads back with AutocompleteVenue.CREATOR exactly what writeToParcel wrote, so both
         * sides must change together.
         */
        override fun createFromParcel(parcel: Parcel): AutoCompleteEmbedded {
            return AutoCompleteEmbedded(AutocompleteVenue.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<AutoCompleteEmbedded?> {
            return arrayOfNulls(size)
        }
    }
}
