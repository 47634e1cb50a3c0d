/*
 * Holds a coordinate list, a Distance and a Radius, readable from JSON and passable through a
 * Parcel. writeToParcel and Creator must agree on the order: first the counted coordinates, then
 * the distance, then the radius.
 */
package com.ixlarix.android.sdk.quote.recommendations

import android.os.Parcel
import android.os.Parcelable
import com.ixlarix.android.sdk.quote.Distance
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Stoploss(
        @Json(name = "coordinates") val coordinates: List<Double>,
        @Json(name = "distance") val distance: Distance,
        @Json(name = "radius") val radius: Radius
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // The list is written as a count followed by each double, so [x, y] becomes 2, x, y.
            writeInt(coordinates.size)
            coordinates.forEach { writeDouble(it) }

            // The distance and radius are non-null, so unlike Segment's optional fields they carry
            // no presence flag and are read back directly.
            distance.writeToParcel(this, flags)

            radius.writeToParcel(this, flags)
        }
    }

    class Creator : Parcelable.Creator<Stoploss> {
        override fun createFromParcel(parcel: Parcel): Stoploss {
            val coordinatesSize = parcel.readInt()
            val coordinates = mutableListOf<Double>()
            for (i in 0 until coordinatesSize) {
                coordinates.add(parcel.readDouble())
            }
            val distance = Distance.CREATOR.createFromParcel(parcel)
            val radius = Radius.CREATOR.createFromParcel(parcel)
            return Stoploss(coordinates, distance, radius)
        }

        override fun newArray(size: Int): Array<Stoploss?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Stoploss> = Creator()
    }
}
