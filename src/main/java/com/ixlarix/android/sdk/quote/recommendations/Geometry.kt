/*
 * Holds a geometry's coordinate lists and its type string, read from JSON through Moshi and passed
 * between Android components as a Parcelable. writeToParcel writes the number of points, then each
 * point's length and values, then the type. Creator.createFromParcel reads them back in exactly
 * that order, so the two methods must change together.
 */
package com.ixlarix.android.sdk.quote.recommendations

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class Geometry(
    @Json(name = "coordinates")
    val coordinates: List<List<Double>>,
    @Json(name = "type")
    val type: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Each point carries its own length, so points of differing size (for example 2 and 3
            // values) round-trip intact.
            writeInt(coordinates.size)
            for (point in coordinates) {
                writeInt(point.size)
                for (value in point) {
                    writeDouble(value)
                }
            }
            writeString(type)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Geometry> {
        override fun createFromParcel(parcel: Parcel): Geometry {
            val coordinateList = mutableListOf<List<Double>>()
            val size = parcel.readInt()
            for (i in 0 until size) {
                val point = mutableListOf<Double>()
                val pointSize = parcel.readInt()
                for (j in 0 until pointSize) {
                    point.add(parcel.readDouble())
                }
                coordinateList.add(point)
            }
            // The type is read last because it was written after all the coordinates, and the
            // non-null assertion depends on writeToParcel having written it.
            return Geometry(coordinateList, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Geometry?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Geometry> = Creator()
    }
}
