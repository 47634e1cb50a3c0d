/*
 * Holds an entrance's coordinate list, which Moshi's generated adapter reads from JSON and which
 * passes between Android components as a Parcelable. writeToParcel and Creator.createFromParcel
 * must stay in step: an int count comes first, then that many floats in list order.
 */
package com.seltenex.android.sdk.location

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An entrance of a location.
 * @param coordinates the entrance's coordinates
 */
@JsonClass(generateAdapter = true)
data class Entrance(
        @Json(name = "coordinates")
        val coordinates: List<Float>
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Size first, then each value
        dest.writeInt(coordinates.size)
        for (number in coordinates) {
            dest.writeFloat(number)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Entrance> {
        override fun createFromParcel(parcel: Parcel): Entrance {
            // Reads the count that was written first, so a count of 2 means two readFloat calls
            // and a two-element list.
            val size = parcel.readInt()
            val list = ArrayList<Float>(size)
            var i = 0
            while (i != size) {
                list.add(parcel.readFloat())
                i++
            }
            return Entrance(list)
        }

        override fun newArray(size: Int) = arrayOfNulls<Entrance>(size)
    }

    companion object {
        /**
         * Makes CREATOR a static field, which is where Android looks for it when unparceling.
         */
        @JvmField()
        val CREATOR: Parcelable.Creator<Entrance> = Creator()
    }
}
