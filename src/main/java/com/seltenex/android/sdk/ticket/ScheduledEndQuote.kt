/*
 * Holds a scheduled quote that is read from JSON through the Moshi annotations and passed between
 * Android components as a Parcelable. writeToParcel and Creator.createFromParcel must handle the
 * fields in the same order. The option list is stored as a count followed by each option's own
 * parcel data.
 */
package com.seltenex.android.sdk.ticket

import android.os.Parcel
import android.os.Parcelable
import com.seltenex.android.sdk.quote.ondemandoptions.OnDemandOption
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * startTime and onDemandOptions have defaults, so JSON missing those keys still parses; the other
 * properties are required.
 */
@JsonClass(generateAdapter = true)
data class ScheduledEndQuote(
    @Json(name = "location_id")
    val locationId: String,
    @Json(name = "start_time")
    val startTime: String = "",
    @Json(name = "min_start")
    val minStart: String,
    @Json(name = "end_time")
    val endTime: String,
    @Json(name = "max_end")
    val maxEnd: String,
    @Json(name = "quote_type")
    val quoteType: String,
    @Json(name = "seller_id")
    val sellerId: Long,
    @Json(name = "on_demand_options")
    val onDemandOptions: List<OnDemandOption> = listOf()
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(locationId)
        dest.writeString(startTime)
        dest.writeString(minStart)
        dest.writeString(endTime)
        dest.writeString(maxEnd)
        dest.writeString(quoteType)
        dest.writeLong(sellerId)
        // The count written first tells createFromParcel how many options to read back.
        dest.writeInt(onDemandOptions.size)
        onDemandOptions.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<ScheduledEndQuote> {
        override fun createFromParcel(parcel: Parcel): ScheduledEndQuote {
            val locationId = parcel.readString()
            val startTime = parcel.readString()
            val minStart = parcel.readString()
            val endTime = parcel.readString()
            val maxEnd = parcel.readString()
            val quoteType = parcel.readString()
            val sellerId = parcel.readLong()
            val optionsSize = parcel.readInt()
            val onDemandOptions = mutableListOf<OnDemandOption>()
            repeat(optionsSize) {
                onDemandOptions.add(OnDemandOption.createFromParcel(parcel))
            }

            // Any string read as null fails at its !! with an exception; named arguments let
            // quoteType come before maxEnd here without changing the result.
            return ScheduledEndQuote(
                locationId = locationId!!,
                startTime = startTime!!,
                minStart = minStart!!,
                endTime = endTime!!,
                quoteType = quoteType!!,
                maxEnd = maxEnd!!,
                sellerId = sellerId,
                onDemandOptions = onDemandOptions
            )
        }

        override fun newArray(size: Int): Array<ScheduledEndQuote?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScheduledEndQuote> = Creator()
    }
}
