/*
 * Holds one distance given in both meters and feet as whole numbers, each taken from JSON on its
 * own rather than converted from the other. Parceling writes meters and then feet as two ints, and
 * the creator reads them back in that same order, so swapping either side would silently exchange
 * the two values.
 */
package com.ixlarix.android.sdk.quote

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StraightLine(
    @Json(name = "meters") val meters: Int,
    @Json(name = "feet") val feet: Int
) : Parcelable
{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StraightLine> = object : Parcelable.Creator<StraightLine> {
            override fun createFromParcel(parcel: Parcel): StraightLine = with(parcel) {
                return StraightLine(
                    meters = readInt(),
                    feet = readInt()
                )
            }

            override fun newArray(size: Int): Array<StraightLine?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(meters)
        writeInt(feet)
    }
}
