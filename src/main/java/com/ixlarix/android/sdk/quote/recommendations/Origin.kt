/*
 * Holds a start point (bearing, coordinates, heading, street) that Moshi reads from JSON and that
 * Android passes between components as a Parcelable. writeToParcel and Creator.createFromParcel
 * must keep the same order: bearing, coordinate count, each coordinate, heading, street.
 */
package com.ixlarix.android.sdk.quote.recommendations

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Origin(
    @Json(name = "bearing")
    val bearing: Int,
    @Json(name = "coordinates")
    val coordinates: List<Double>,
    @Json(name = "heading")
    val heading: String,
    @Json(name = "street")
    val street: String
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(bearing)
        // The count goes first so the reader knows how many doubles follow. For example, two
        // coordinates write 2 and then two doubles.
        out.writeInt(coordinates.size)
        coordinates.forEach { out.writeDouble(it) }
        out.writeString(heading)
        out.writeString(street)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Origin> = Creator()
    }

    class Creator : Parcelable.Creator<Origin> {
        /**
         * Reads the fields in the order they were written. The !! calls throw if a string was
         * written as null.
         */
        override fun createFromParcel(parcel: Parcel): Origin {
            return Origin(
                parcel.readInt(),
                ArrayList<Double>().apply { (0 until parcel.readInt()).map { add(parcel.readDouble()) } },
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Origin?> {
            return arrayOfNulls(size)
        }
    }
}
