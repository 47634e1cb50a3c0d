/*
 * Wraps an optional Embedded under the JSON name _embedded and implements Parcelable by hand.
 */
package com.ixlarix.android.sdk.location.internal

import android.os.Parcel
import android.os.Parcelable

import com.ixlarix.android.sdk.seller.internal.Embedded
import com.squareup.moshi.g
import com.squareup.moshi.i

@i(generateAdapter = true)
internal data class LocationEmbedded(
    @g(name = "_embedded")
    val embedded: Embedded? = null
):Parcelable
{
    override fun describeContents(): Int = 0

    // Writes a 1 marker before the nested Embedded, or a lone 0 when it is null; createFromParcel
    // reads this marker first, so both sides must keep the same order.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        embedded?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    class Creator : Parcelable.Creator<LocationEmbedded> {
        override fun createFromParcel(parcel: Parcel): LocationEmbedded = LocationEmbedded(
            embedded = if (parcel.readInt() == 0) null else Embedded.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<LocationEmbedded?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Exposed as a static field named CREATOR, which Android looks up to recreate the object
         * from a Parcel.
         */
        @JvmField val CREATOR: Parcelable.Creator<LocationEmbedded> = Creator()
    }
}
