/*
 * Carries a quote's location, time bounds, type, seller id and on-demand options, read from
 * snake_case JSON keys and passed between Android components as a Parcelable. writeToParcel writes
 * the fields in a fixed order and Creator.createFromParcel reads them back in exactly that order,
 * so adding, removing or reordering a field means changing both together. The companion CREATOR
 * exposes the Creator as a static field, which is where Android's Parcel machinery looks it up.
 */
package com.ixlarix.android.sdk.ticket

import android.os.Parcel
import android.os.Parcelable
import com.ixlarix.android.sdk.quote.ondemandoptions.OnDemandOption
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScheduledEndQuote(
    @Json(name = "location_id") val locationId: String,
    @Json(name = "start_time") val startTime: String = "",
    @Json(name = "min_start") val minStart: String,
    @Json(name = "end_time") val endTime: String,
    @Json(name = "max_end") val maxEnd: String,
    @Json(name = "quote_type") val quoteType: String,
    @Json(name = "seller_id") val sellerId: Long,
    @Json(name = "on_demand_options") val onDemandOptions: List<OnDemandOption> = emptyList()
) : Parcelable {

    /**
     * Writes the seven scalar fields first and the option list last; every string is a non-null
     * property, which the reader relies on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(locationId)
        parcel.writeString(startTime)
        parcel.writeString(minStart)
        parcel.writeString(endTime)
        parcel.writeString(maxEnd)
        parcel.writeString(quoteType)
        parcel.writeLong(sellerId)
        // Size followed by each option, without per-item null markers
        parcel.writeInt(onDemandOptions.size)
        for (option in onDemandOptions) {
            option.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ScheduledEndQuote> {
        override fun createFromParcel(parcel: Parcel): ScheduledEndQuote {
            // These !! assertions hold for parcels written by writeToParcel, because it writes
            // only non-null strings; a parcel carrying a null string at any of these slots would
            // throw here.
            val locationId = parcel.readString()!!
            val startTime = parcel.readString()!!
            val minStart = parcel.readString()!!
            val endTime = parcel.readString()!!
            val maxEnd = parcel.readString()!!
            val quoteType = parcel.readString()!!
            val sellerId = parcel.readLong()
            // Reads the count and then that many options, so a size of 2 consumes two
            // OnDemandOption records in order; this needs OnDemandOption's reader to consume
            // exactly what its writeToParcel wrote.
            val size = parcel.readInt()
            val onDemandOptions = ArrayList<OnDemandOption>(size)
            repeat(size) {
                onDemandOptions.add(OnDemandOption.CREATOR.createFromParcel(parcel))
            }
            return ScheduledEndQuote(locationId, startTime, minStart, endTime, maxEnd, quoteType, sellerId, onDemandOptions)
        }

        override fun newArray(size: Int): Array<ScheduledEndQuote?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScheduledEndQuote> = Creator()
    }
}
