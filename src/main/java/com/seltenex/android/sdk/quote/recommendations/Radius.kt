/*
 * Holds a distance in feet and in meters as two ints, read from JSON by Moshi and passed between
 * Android components by Parcel.
 */
package com.seltenex.android.sdk.quote.recommendations

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Radius(
    @Json(name = "feet") val feet: Int,
    @Json(name = "meters") val meters: Int
) : Parcelable {
    /**
     * Reads feet first, then meters, to match the order used in writeToParcel.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    )

    /**
     * The two values are written without checks, so nothing here requires feet and meters to
     * agree.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(feet)
        dest.writeInt(meters)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Radius> {
        override fun createFromParcel(parcel: Parcel): Radius {
            return Radius(parcel)
        }

        override fun newArray(size: Int): Array<Radius?> {
            return arrayOfNulls(size)
        }
    }

}
