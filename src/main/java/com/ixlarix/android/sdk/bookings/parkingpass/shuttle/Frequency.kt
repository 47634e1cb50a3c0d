/*
 * Holds a shuttle frequency as a maximum and a minimum integer, both defaulting to 0. It is read
 * from JSON keys of the same names and passed between Android components in a Parcel that carries
 * the two ints in a fixed order.
 */
package com.ixlarix.android.sdk.bookings.parkingpass.shuttle

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Frequency(
    @Json(name = "maximum")
    val maximum: Int = 0,

    @Json(name = "minimum")
    val minimum: Int = 0,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes maximum before minimum, and createFromParcel reads them in that same order, so the
     * two methods must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(maximum)
            writeInt(minimum)
        }
    }

    companion object CREATOR : Parcelable.Creator<Frequency> {
        override fun createFromParcel(parcel: Parcel): Frequency {
            return Frequency(
                maximum = parcel.readInt(),
                minimum = parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<Frequency?> = arrayOfNulls(size)
    }
}
