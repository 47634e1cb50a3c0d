/*
 * Models a parking pass that is decoded from JSON by a Moshi-generated adapter and passed between
 * Android components as a Parcelable. writeToParcel flattens every constructor property in a fixed
 * order, and the nested Creator reads them back in that same order to rebuild the object, so the
 * two must always change together. Event, venue, seller and add-ons have no storage of their own
 * and are read through from the embedded object.
 */
package com.seltenex.android.sdk.bookings.parkingpass

import android.os.Parcel
import android.os.Parcelable
import com.seltenex.android.sdk.bookings.internal.ParkingPassEmbedded
import com.seltenex.android.sdk.bookings.parkingpass.shuttle.ShuttleTimes
import com.seltenex.android.sdk.common.Amenity
import com.seltenex.android.sdk.seller.Seller
import com.seltenex.android.sdk.validation.Validation
import com.seltenex.android.sdk.venueevent.Event
import com.seltenex.android.sdk.venueevent.Venue
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

/**
 * Moshi generates the JSON adapter at compile time from these annotations, mapping each snake_case
 * key to its property; constructor defaults such as those on end_time, min_parking_hours and
 * pricing_codes supply the value when that key is absent.
 */
@JsonClass(generateAdapter = true)
data class ParkingPass(
    @Json(name = "id") val id: Int,
    @Json(name = "location_id") val locationId: String?,
    @Json(name = "start_time") val startTime: String,
    @Json(name = "end_time") val endTime: String = "",
    @Json(name = "arrive_by") val arriveBy: String?,
    @Json(name = "depart_after") val departAfter: String?,
    @Json(name = "min_parking_hours") val minimumParkingHours: Int = 0,
    @Json(name = "price_paid") val pricePaid: Map<String, String>,
    @Json(name = "amenities") val amenities: List<Amenity>,
    @Json(name = "pricing_codes") val pricingCodes: List<String> = emptyList(),
    @Json(name = "validation") val validation: Validation? = null,
    @Json(name = "disclaimers") val disclaimers: String?,
    @Json(name = "active") val isActive: Boolean,
    @Json(name = "pickup_instructions") val pickUpInstructions: String?,
    @Json(name = "dropoff_instructions") val dropOffInstructions: String?,
    @Json(name = "shuttle_times") val shuttleTimes: ShuttleTimes?,
    @Json(name = "web_url") val webUrl: String?,
    @Json(name = "_embedded") internal val embedded: ParkingPassEmbedded
) : Parcelable {

    /**
     * These getters have no backing field, so each access reads through to embedded, and they
     * reach the parcel only as part of embedded.
     */
    val event: Event?
        get() = embedded.event

    val venue: Venue?
        get() = embedded.venue

    val seller: Seller
        get() = embedded.seller

    val addOns: List<ParkingPassAddOn>
        get() = embedded.addOns

    /**
     * Returns 0 because nothing written needs special marshalling such as a file descriptor.
     */
    override fun describeContents() = 0

    /**
     * Each write here has a matching read at the same position in createFromParcel, so adding,
     * removing or reordering one side alone shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(locationId)
        dest.writeString(startTime)
        dest.writeString(endTime)
        dest.writeString(arriveBy)
        dest.writeString(departAfter)
        dest.writeInt(minimumParkingHours)
        // A map is flattened as its size followed by alternating key and value strings, so
        // {"total": "12.00"} becomes 1, "total", "12.00".
        dest.writeInt(pricePaid.size)
        for ((key, value) in pricePaid) {
            dest.writeString(key)
            dest.writeString(value)
        }
        // Amenities are written as a count and then each amenity's own fields, with no per-item
        // null marker.
        dest.writeInt(amenities.size)
        for (amenity in amenities) {
            amenity.writeToParcel(dest, flags)
        }
        dest.writeStringList(pricingCodes)
        // A nullable object is preceded by a presence flag: 0 means null with nothing after it,
        // and 1 means the object's fields follow.
        if (validation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            validation.writeToParcel(dest, flags)
        }
        dest.writeString(disclaimers)
        // The boolean is stored as 1 or 0, and the reader treats any non-zero value as true.
        dest.writeInt(if (isActive) 1 else 0)
        dest.writeString(pickUpInstructions)
        dest.writeString(dropOffInstructions)
        if (shuttleTimes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            shuttleTimes.writeToParcel(dest, flags)
        }
        dest.writeString(webUrl)
        // embedded is written last, so it is also read last.
        embedded.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<ParkingPass> {
        override fun createFromParcel(parcel: Parcel): ParkingPass {
            val id = parcel.readInt()
            val locationId = parcel.readString()
            // Both strings were written from non-null properties, so for a parcel made by
            // writeToParcel the assertions hold.
            val startTime = parcel.readString()!!
            val endTime = parcel.readString()!!
            val arriveBy = parcel.readString()
            val departAfter = parcel.readString()
            val minimumParkingHours = parcel.readInt()
            val pricePaidSize = parcel.readInt()
            // Sized to the stored count and insertion-ordered, so entries come back in write
            // order; the nullable types match what readString returns.
            val pricePaid = LinkedHashMap<String?, String?>(pricePaidSize)
            for (i in 0 until pricePaidSize) {
                // Kotlin evaluates the index before the assigned value, so the key is read first,
                // matching the key-then-value write order.
                pricePaid[parcel.readString()] = parcel.readString()
            }
            val amenitiesSize = parcel.readInt()
            val amenities = ArrayList<Amenity>(amenitiesSize)
            for (i in 0 until amenitiesSize) {
                amenities.add(Amenity.CREATOR.createFromParcel(parcel))
            }
            // The list was written from a non-null property, so the non-null assertion holds here.
            val pricingCodes = parcel.createStringArrayList()!!
            val validation = if (parcel.readInt() == 0) {
                null
            } else {
                // parcelableCreator finds Validation's Parcelable.Creator at run time instead of
                // naming it directly.
                parcelableCreator<Validation>().createFromParcel(parcel)
            }
            val disclaimers = parcel.readString()
            val isActive = parcel.readInt() != 0
            val pickUpInstructions = parcel.readString()
            val dropOffInstructions = parcel.readString()
            val shuttleTimes = if (parcel.readInt() == 0) {
                null
            } else {
                ShuttleTimes.CREATOR.createFromParcel(parcel)
            }
            val webUrl = parcel.readString()
            val embedded = parcelableCreator<ParkingPassEmbedded>().createFromParcel(parcel)
            // The cast only changes the map's declared types; no entries are checked or copied.
            @Suppress("UNCHECKED_CAST")
            return ParkingPass(
                id,
                locationId,
                startTime,
                endTime,
                arriveBy,
                departAfter,
                minimumParkingHours,
                pricePaid as Map<String, String>,
                amenities,
                pricingCodes,
                validation,
                disclaimers,
                isActive,
                pickUpInstructions,
                dropOffInstructions,
                shuttleTimes,
                webUrl,
                embedded
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ParkingPass>(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ParkingPass> = Creator()
    }
}
