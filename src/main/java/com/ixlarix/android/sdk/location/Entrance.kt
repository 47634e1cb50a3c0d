/*
 * Wraps a list of float coordinates so it can be read from JSON through Moshi and passed between
 * Android components as a Parcelable.
 */
package com.ixlarix.android.sdk.location

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Entrance(
    @Json(name = "coordinates") val coordinates: List<Float>
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count is written before the floats so createFromParcel knows how many to read back.
        // Both methods must keep this order.
        parcel.writeInt(coordinates.size)
        coordinates.forEach { parcel.writeFloat(it) }
    }

    companion object CREATOR : Parcelable.Creator<Entrance> {
        override fun createFromParcel(parcel: Parcel): Entrance {
            val size = parcel.readInt()
            return Entrance(
                (0 until size).map { parcel.readFloat() }
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<Entrance>(size)
    }
}
