/*
 * Frequency holds a maximum and a minimum whole number, each 0 when absent, that Moshi reads from
 * JSON and that travels between Android components as a Parcelable.
 */
package com.seltenex.android.sdk.bookings.parkingpass.shuttle

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Frequency(

    @Json(name = "maximum")
    val maximum: Int = 0,

    @Json(name = "minimum")
    val minimum: Int = 0
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The order maximum then minimum must match the reads in createFromParcel, because Parcel
     * values are positional.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(maximum)
        writeInt(minimum)
    }

    companion object CREATOR : Parcelable.Creator<Frequency> {

        /**
         * Kotlin evaluates the arguments left to right, so the first readInt fills maximum and the
         * second fills minimum.
         */
        override fun createFromParcel(source: Parcel): Frequency =
            Frequency(source.readInt(), source.readInt())

        override fun newArray(size: Int): Array<Frequency?> =
            arrayOfNulls(size)
    }
}
