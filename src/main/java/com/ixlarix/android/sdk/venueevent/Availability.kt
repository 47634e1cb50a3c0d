/*
 * Holds optional availability figures for an event (an approximate low, an approximate high and an
 * available count) so they can move through Moshi JSON and through Android Parcels. Every field is
 * nullable, so writeToParcel and CREATOR share one layout: a presence flag, then the value only
 * when the field is present.
 */
package com.ixlarix.android.sdk.venueevent

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Availability(
    @Json(name = "approximate_low")
    val approximateLow: Double?,

    @Json(name = "approximate_high")
    val approximateHigh: Double?,

    @Json(name = "available")
    val available: Int?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each field becomes a 0/1 presence flag followed by the value only when non-null; e.g.
     * low=null, high=12.5, available=3 writes 0, 1, 12.5, 1, 3.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (approximateLow == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(approximateLow)
        }
        if (approximateHigh == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(approximateHigh)
        }
        if (available == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(available)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Availability> {
            // Reads the fields in the same order writeToParcel wrote them. A 0 flag yields null
            // without reading a value, so reordering either side shifts every later field.
            override fun createFromParcel(parcel: Parcel): Availability {
                return Availability(
                    approximateLow = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    approximateHigh = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    available = if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            // Creates an empty array of the requested size; the Parcelable.Creator contract
            // requires this method.
            override fun newArray(size: Int): Array<Availability?> = arrayOfNulls(size)
        }
    }
}
