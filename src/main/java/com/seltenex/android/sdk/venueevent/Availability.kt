/*
 * Carries three nullable numbers, read from the JSON keys approximate_low, approximate_high and
 * available, and lets them be passed through an Android Parcel. Each field is written as an int
 * presence flag, followed by its value only when the flag is 1. CREATOR reads the same flags in
 * the same order to rebuild the object.
 */
package com.seltenex.android.sdk.venueevent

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
    /**
     * Nothing here writes file descriptors, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order must match createFromParcel exactly: low, high, then available. For example,
     * low=null, high=12.5 and available=3 write 0, 1, 12.5, 1, 3, so a null field takes one int
     * and no value slot.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (approximateLow == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(approximateLow)
        }
        if (approximateHigh == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(approximateHigh)
        }
        if (available == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(available)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Availability> = object : Parcelable.Creator<Availability> {
            // Each readInt consumes a presence flag, and a nonzero flag means the next value is
            // read with the matching type. Reading in any other order would misalign every later
            // field.
            override fun createFromParcel(parcel: Parcel): Availability {
                return Availability(
                    approximateLow = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readDouble()
                    },
                    approximateHigh = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readDouble()
                    },
                    available = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    }
                )
            }

            // The platform calls this to make arrays for parcelled values, and every slot starts
            // as null.
            override fun newArray(size: Int): Array<Availability?> {
                return arrayOfNulls(size)
            }
        }
    }
}
