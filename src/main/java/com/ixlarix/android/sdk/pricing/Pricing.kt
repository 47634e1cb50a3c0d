/*
 * Holds a pricing record that Moshi maps from JSON and that Android can pass between components as
 * a Parcel; when early_bird or min_parking_hours is absent, the value defaults to false or 0.
 */
package com.ixlarix.android.sdk.pricing

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Pricing(
    @Json(name = "id")
    val id: Long,
    @Json(name = "early_bird")
    val isEarlyBird: Boolean = false,
    @Json(name = "arrive_by")
    val arriveBy: String?,
    @Json(name = "depart_after")
    val departAfter: String?,
    @Json(name = "min_parking_hours")
    val minParkingHours: Int = 0
) : Parcelable {

    /**
     * The write order here must match the read order in createFromParcel; the Boolean is written
     * as an Int, 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(if (isEarlyBird) 1 else 0)
        parcel.writeString(arriveBy)
        parcel.writeString(departAfter)
        parcel.writeInt(minParkingHours)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Pricing> {
        /**
         * Any nonzero Int read back becomes true for isEarlyBird.
         */
        override fun createFromParcel(parcel: Parcel) = Pricing(
            id = parcel.readLong(),
            isEarlyBird = parcel.readInt() != 0,
            arriveBy = parcel.readString(),
            departAfter = parcel.readString(),
            minParkingHours = parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<Pricing>(size)
    }
}
