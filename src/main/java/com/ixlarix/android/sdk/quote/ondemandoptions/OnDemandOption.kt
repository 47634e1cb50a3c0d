package com.ixlarix.android.sdk.quote.ondemandoptions

import android.os.Parcel
import android.os.Parcelable
import com.ixlarix.android.sdk.common.Amenity
import com.ixlarix.android.sdk.quote.PricingSegment
import com.ixlarix.android.sdk.quote.SpaceAvailability
import com.ixlarix.android.sdk.quote.addon.AddOns
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents a on demand parking option.
 *
 * @param [arriveBy] The latest arrival time for this on demand quote to be valid.
 * @param [departAfter] The earliest departure time for this on demand quote to be valid.
 * @param [startTime] The earliest arrival time for this on demand quote to be valid.
 * @param [endTime] The latest departure time for this on demand quote to be valid.
 * @param [isEarlyBird] If this quote qualifies for early bird pricing.
 * @param [price] The price to park.
 * @param [priceAdvisory] Advisory text describing a potential or a definite change in price
 * @param [addOns] Additional services you can add to the base parking price.
 * @param [spaceAvailability] Availability status remarks for the specific parking option
 * @param [disclaimers] Additional information regarding this quoted price.
 * @param [pricingSegments] A list of price usage/time/validity for a parking spot
 * @param [amenities] A list of amenities associated with this OnDemandOption
 * @param [openableWindowEnd] The End time of openable window for the on demand quote.
 * @param [openableWindowStart] The start time of openable window for the on demand quote.
 * @param [closableWindowStart] The start time of closable window for the on demand quote.
 * @param [closableWindowEnd] The End time of closable window for the on demand quote.
 * @param [minParkingHours] The minimum number of hours you must park to get an offer.
 */
@JsonClass(generateAdapter = true)
public data class OnDemandOption(
    @Json(name = "id")
    val id: String,
    @Json(name = "arrive_by")
    val arriveBy: String?,
    @Json(name = "depart_after")
    val departAfter: String?,
    @Json(name = "start_time")
    val startTime: String?,
    @Json(name = "end_time")
    val endTime: String?,
    @Json(name = "min_start")
    val minStart: String?,
    @Json(name = "max_end")
    val maxEnd: String?,
    @Json(name = "early_bird")
    val isEarlyBird: Boolean = false,
    @Json(name = "price")
    val price: Map<String, String>,
    @Json(name = "add_ons")
    val addOns: AddOns = AddOns(),
    @Json(name = "space_availability")
    val spaceAvailability: SpaceAvailability,
    @Json(name = "disclaimers")
    val disclaimers: List<String> = emptyList(),
    @Json(name = "pricing_segments")
    val pricingSegments: List<PricingSegment>,
    @Json(name = "amenities")
    val amenities: List<Amenity>,
    @Json(name = "price_advisory")
    val priceAdvisory: String = "",
    @Json(name = "openable_window_start")
    val openableWindowStart: String?,
    @Json(name = "openable_window_end")
    val openableWindowEnd: String?,
    @Json(name = "closable_window_start")
    val closableWindowStart: String?,
    @Json(name = "closable_window_end")
    val closableWindowEnd: String?,
    @Json(name = "min_parking_hours")
    val minParkingHours: Int = 0
) : Parcelable {
    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(arriveBy)
        parcel.writeString(departAfter)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeString(minStart)
        parcel.writeString(maxEnd)
        // Parcel has no boolean writer on all API levels, so true is stored as 1 and read back as
        // any non-zero value.
        parcel.writeInt(if (isEarlyBird) 1 else 0)
        // The size is written first so createFromParcel knows how many key/value pairs follow; an
        // empty map writes 0 and no pairs.
        parcel.writeInt(price.size)
        for ((key, value) in price) {
            parcel.writeString(key)
            parcel.writeString(value)
        }
        // Nested objects are written inline rather than with writeParcelable, so no class name is
        // stored and the reader must call the matching CREATOR in the same position.
        addOns.writeToParcel(parcel, flags)
        spaceAvailability.writeToParcel(parcel, flags)
        parcel.writeStringList(disclaimers)
        // Each list is prefixed by its count, e.g. 3 segments write 3 and then three segment
        // payloads back to back.
        parcel.writeInt(pricingSegments.size)
        for (segment in pricingSegments) {
            segment.writeToParcel(parcel, flags)
        }
        parcel.writeInt(amenities.size)
        for (amenity in amenities) {
            amenity.writeToParcel(parcel, flags)
        }
        parcel.writeString(priceAdvisory)
        parcel.writeString(openableWindowStart)
        parcel.writeString(openableWindowEnd)
        parcel.writeString(closableWindowStart)
        parcel.writeString(closableWindowEnd)
        // minParkingHours is the last field; any new field must be appended after it here and read
        // after it in createFromParcel.
        parcel.writeInt(minParkingHours)
    }

    public companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnDemandOption> =
            object : Parcelable.Creator<OnDemandOption> {
                override fun createFromParcel(source: Parcel): OnDemandOption {
                    // Arguments are positional and must match the write order in writeToParcel
                    // exactly; reordering either side silently shifts every later field.
                    return OnDemandOption(
                        source.readString()!!,
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readInt() != 0,
                        mutableMapOf<String, String>().apply {
                            val size = source.readInt()
                            for (i in 0 until size) {
                                // Keys and values were written from a non-null map, so the !!
                                // holds for parcels produced by writeToParcel; a null here means
                                // the stream is misaligned.
                                this[source.readString()!!] = source.readString()!!
                            }
                        },
                        AddOns.CREATOR.createFromParcel(source),
                        SpaceAvailability.CREATOR.createFromParcel(source),
                        source.createStringArrayList()!!,
                        mutableListOf<PricingSegment>().apply {
                            val size = source.readInt()
                            for (i in 0 until size) {
                                this.add(PricingSegment.CREATOR.createFromParcel(source))
                            }
                        },
                        mutableListOf<Amenity>().apply {
                            val size = source.readInt()
                            for (i in 0 until size) {
                                this.add(Amenity.CREATOR.createFromParcel(source))
                            }
                        },
                        source.readString()!!,
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readInt()
                    )
                }

                // Entries start as null and are filled by the framework when it unparcels an
                // array.
                override fun newArray(size: Int): Array<OnDemandOption?> = arrayOfNulls(size)
            }
    }
}
