/*
 * Holds one pricing segment: an id, start and end time strings, its space availability and a
 * pricing type, each mapped to a JSON key by name. It can also be sent through a Parcel, so
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order.
 */
package com.ixlarix.android.sdk.quote

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.g
import com.squareup.moshi.i

@i(generateAdapter = true)
data class PricingSegment(
    @g(name = "id") val id: Long,
    @g(name = "start_time") val startTime: String,
    @g(name = "end_time") val end_time: String,
    @g(name = "space_availability") val spaceAvailability: SpaceAvailability,
    @g(name = "pricing_type") val pricingType: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PricingSegment> = Creator()
    }

    class Creator : Parcelable.Creator<PricingSegment> {
        /**
         * Reads in exactly the order that writeToParcel writes: a long, two strings, the nested
         * SpaceAvailability, then a string. A null string read here throws because of !!.
         */
        override fun createFromParcel(parcel: Parcel): PricingSegment =
            PricingSegment(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                SpaceAvailability.CREATOR.createFromParcel(parcel),
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<PricingSegment?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(startTime)
        parcel.writeString(end_time)
        spaceAvailability.writeToParcel(parcel, flags)
        parcel.writeString(pricingType)
    }

    override fun describeContents(): Int = 0
}
