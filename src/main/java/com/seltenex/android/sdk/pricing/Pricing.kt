/*
 * Describes one pricing record that Moshi parses from JSON and that Android components pass
 * between each other as a Parcelable. The write order in writeToParcel and the read order in
 * createFromParcel must stay identical, field by field.
 */
package com.seltenex.android.sdk.pricing

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Pricing(
    @Json(name = "id") val id: Long,
    @Json(name = "early_bird") val isEarlyBird: Boolean = false,
    @Json(name = "arrive_by") val arriveBy: String?,
    @Json(name = "depart_after") val departAfter: String?,
    @Json(name = "min_parking_hours") val minParkingHours: Int = 0
): Parcelable {
    companion object CREATOR : Parcelable.Creator<Pricing> {
        override fun createFromParcel(parcel: Parcel): Pricing {
            return Pricing(
                id = parcel.readLong(),
                isEarlyBird = parcel.readInt() != 0,
                arriveBy = parcel.readString(),
                departAfter = parcel.readString(),
                minParkingHours = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Pricing?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        // The flag is written as an int, 1 for true, and createFromParcel treats any nonzero int
        // as true.
        dest.writeInt(if (isEarlyBird) 1 else 0)
        dest.writeString(arriveBy)
        dest.writeString(departAfter)
        dest.writeInt(minParkingHours)
    }
}
