/*
 * Holds a point with a bearing, a list of coordinates, a heading and a street name, which Moshi
 * reads from JSON and Android can pass in a Parcel. The Parcel constructor must read fields in the
 * same order that writeToParcel writes them.
 */
package com.seltenex.android.sdk.quote.recommendations

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Origin(
    @Json(name = "bearing") val bearing: Int,
    @Json(name = "coordinates") val coordinates: List<Double>,
    @Json(name = "heading") val heading: String,
    @Json(name = "street") val street: String
) : Parcelable {
    /**
     * Reads bearing, then a count, then that many doubles, then two strings. The !! throws if
     * either string in the parcel is null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        List(parcel.readInt()) { parcel.readDouble() },
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(bearing)
        // The size prefix lets the constructor rebuild the list, so [1.5, 2.5] is written as 2,
        // 1.5, 2.5.
        dest.writeInt(coordinates.size)
        coordinates.forEach { dest.writeDouble(it) }
        dest.writeString(heading)
        dest.writeString(street)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds a Parcelable's factory by the static field name CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<Origin> {
        override fun createFromParcel(parcel: Parcel): Origin {
            return Origin(parcel)
        }

        override fun newArray(size: Int): Array<Origin?> {
            return arrayOfNulls(size)
        }
    }

}
