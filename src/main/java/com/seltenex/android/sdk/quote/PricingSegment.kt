/*
 * Holds one priced time segment and carries it both through Moshi, marked by @JsonClass, and
 * across Android Parcels. writeToParcel and Creator.createFromParcel must handle the fields in the
 * same order.
 */
package com.seltenex.android.sdk.quote

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class PricingSegment(
        @Json(name = "id") val id: Long,
        @Json(name = "start_time") val startTime: String,
        @Json(name = "end_time") val end_time: String,
        @Json(name = "space_availability") val spaceAvailability: SpaceAvailability,
        @Json(name = "pricing_type") val pricingType: String
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PricingSegment> = Creator()
    }

    class Creator : Parcelable.Creator<PricingSegment> {

        override fun newArray(size: Int): Array<PricingSegment?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(source: Parcel): PricingSegment {
            // Reads in writeToParcel's order: a long, two strings, the nested SpaceAvailability
            // with no class header, then a string; each !! throws if its string slot held null.
            return PricingSegment(
                    id = source.readLong(),
                    startTime = source.readString()!!,
                    end_time = source.readString()!!,
                    spaceAvailability = parcelableCreator<SpaceAvailability>().createFromParcel(source),
                    pricingType = source.readString()!!
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let {
            it.writeLong(id)
            it.writeString(startTime)
            it.writeString(end_time)
            spaceAvailability.writeToParcel(it, flags)
            it.writeString(pricingType)
        }
    }
}
