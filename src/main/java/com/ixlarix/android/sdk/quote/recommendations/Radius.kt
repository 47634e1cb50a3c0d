/*
 * Holds a radius given as whole numbers in both feet and meters, read from JSON through Moshi and
 * passed as a Parcelable.
 */
package com.ixlarix.android.sdk.quote.recommendations

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Radius(
    @Json(name = "feet")
    val feet: Int,
    @Json(name = "meters")
    val meters: Int
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(feet)
        out.writeInt(meters)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Radius> = Creator()
    }

    class Creator : Parcelable.Creator<Radius> {
        /**
         * Reads feet and then meters, matching writeToParcel. Swapping the order on either side
         * would exchange the two values.
         */
        override fun createFromParcel(parcel: Parcel): Radius {
            return Radius(
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Radius?> {
            return arrayOfNulls(size)
        }
    }
}
