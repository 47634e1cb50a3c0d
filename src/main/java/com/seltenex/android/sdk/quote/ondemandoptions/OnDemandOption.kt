/*
 * Holds one on-demand option from a quote response: Moshi fills it from JSON, and a hand-written
 * Parcelable implementation lets it pass through a Parcel. The secondary constructor reads fields
 * in exactly the order writeToParcel writes them, so adding, removing or reordering a field means
 * changing both in step. Maps and typed lists are written as a count followed by their entries,
 * and nested objects are written by their own writeToParcel and rebuilt by their own creators.
 */
package com.seltenex.android.sdk.quote.ondemandoptions

import android.os.Parcel
import android.os.Parcelable
import com.seltenex.android.sdk.common.Amenity
import com.seltenex.android.sdk.quote.PricingSegment
import com.seltenex.android.sdk.quote.SpaceAvailability
import com.seltenex.android.sdk.quote.addon.AddOns
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

/**
 * Moshi's generated adapter uses the Kotlin default when a key with a default is missing from the
 * JSON. It rejects input that lacks a non-null field without a default, such as id, price or
 * pricing_segments.
 */
@JsonClass(generateAdapter = true)
data class OnDemandOption(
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

    @Json(name = "base_price")
    val basePrice: Map<String, String>,
    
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
    val disclaimers: List<String> = listOf(),
    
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
     * Mirrors writeToParcel field by field. The `!!` on id, map entries, the disclaimers list and
     * priceAdvisory throws if the parcel holds null in those positions.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { count ->
            buildMap(count) {
                // Reads the count written before the map, then that many key/value string pairs.
                // The count is only a capacity hint for buildMap.
                repeat(count) {
                    put(key = parcel.readString()!!, value = parcel.readString()!!)
                }
            }
        },
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt().let { count ->
            buildMap(count) {
                repeat(count) {
                    put(key = parcel.readString()!!, value = parcel.readString()!!)
                }
            }
        },
        AddOns.CREATOR.createFromParcel(parcel),
        parcelableCreator<SpaceAvailability>().createFromParcel(parcel),
        parcel.createStringArrayList()!!,
        parcel.readInt().let { count ->
            buildList(count) {
                // Each element is rebuilt by PricingSegment's creator, and the count comes from
                // the size written first.
                repeat(count) {
                    add(element = PricingSegment.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readInt().let { count ->
            buildList(count) {
                repeat(count) {
                    add(element = Amenity.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    )

    /**
     * A one-entry basePrice map is written as 1, then the key, then the value. The reader consumes
     * the same three values before reading maxEnd.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(arriveBy)
        dest.writeString(departAfter)
        dest.writeString(startTime)
        dest.writeString(endTime)
        dest.writeString(minStart)
        dest.writeInt(basePrice.size)
        basePrice.forEach(action = { (key, value) -> dest.writeString(key); dest.writeString(value) })
        dest.writeString(maxEnd)
        // A Boolean is stored as 1 or 0 and read back as `!= 0`.
        dest.writeInt(if (isEarlyBird) 1 else 0)
        dest.writeInt(price.size)
        price.forEach(action = { (key, value) -> dest.writeString(key); dest.writeString(value) })
        // No null marker is written before addOns or spaceAvailability, so the reader calls their
        // creators directly on the following bytes.
        addOns.writeToParcel(dest, flags)
        spaceAvailability.writeToParcel(dest, flags)
        // Writes the list size followed by each string, which createStringArrayList reads back.
        dest.writeStringList(disclaimers)
        dest.writeInt(pricingSegments.size)
        pricingSegments.forEach(action = { it.writeToParcel(dest, flags) })
        dest.writeInt(amenities.size)
        amenities.forEach(action = { it.writeToParcel(dest, flags) })
        dest.writeString(priceAdvisory)
        dest.writeString(openableWindowStart)
        dest.writeString(openableWindowEnd)
        dest.writeString(closableWindowStart)
        dest.writeString(closableWindowEnd)
        dest.writeInt(minParkingHours)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcel looks up
     * to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<OnDemandOption> {
        override fun createFromParcel(parcel: Parcel): OnDemandOption {
            return OnDemandOption(parcel)
        }

        /**
         * Returns an array of the given size with every slot null.
         */
        override fun newArray(size: Int): Array<OnDemandOption?> {
            return arrayOfNulls(size)
        }
    }
}
