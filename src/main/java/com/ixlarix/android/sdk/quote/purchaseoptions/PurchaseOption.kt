/*
 * Holds one purchasable option of a quote as decoded from JSON by Moshi, and lets it travel
 * between Android components through a hand-written Parcelable implementation. writeToParcel and
 * the private Parcel constructor must handle the fields in exactly the same order and format. Maps
 * and lists are written as a count followed by their entries. The nullable shuttleTimes is
 * preceded by a 0/1 presence flag. Nested types write and read themselves through their own
 * writeToParcel and CREATOR, so their formats must also match.
 */
package com.ixlarix.android.sdk.quote.purchaseoptions

import android.os.Parcel
import android.os.Parcelable
import com.ixlarix.android.sdk.bookings.parkingpass.shuttle.ShuttleTimes
import com.ixlarix.android.sdk.common.Amenity
import com.ixlarix.android.sdk.common.CancellableStatus
import com.ixlarix.android.sdk.quote.Fee
import com.ixlarix.android.sdk.quote.PricingSegment
import com.ixlarix.android.sdk.quote.SpaceAvailability
import com.ixlarix.android.sdk.quote.addon.AddOns
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter fills in the Kotlin defaults for absent keys that have one; a missing
 * non-null key without a default, such as id or price, makes Moshi throw instead.
 */
@JsonClass(generateAdapter = true)
data class PurchaseOption(
    @Json(name = "id") val id: String,
    @Json(name = "start_time") val startTime: String?,
    @Json(name = "end_time") val endTime: String?,
    @Json(name = "min_start") val minStart: String?,
    @Json(name = "max_end") val maxEnd: String?,
    @Json(name = "base_price") val basePrice: Map<String, String>,
    @Json(name = "price") val price: Map<String, String>,
    @Json(name = "fees") val fees: List<Fee> = emptyList(),
    @Json(name = "add_ons") val addOns: AddOns = AddOns(),
    @Json(name = "pricing_segments") val pricingSegments: List<PricingSegment> = emptyList(),
    @Json(name = "space_availability") val spaceAvailability: SpaceAvailability,
    @Json(name = "amenities") val amenities: List<Amenity> = emptyList(),
    @Json(name = "shuttle") val hasShuttle: Boolean = false,
    @Json(name = "name") val name: String = "",
    @Json(name = "shuttle_times") val shuttleTimes: ShuttleTimes?,
    @Json(name = "pickup_instructions") val pickUpInstructions: String?,
    @Json(name = "dropoff_instructions") val dropOffInstructions: String?,
    @Json(name = "validation") val validation: Validation = Validation(),
    @Json(name = "restrictions") val restrictions: Restrictions = Restrictions(),
    @Json(name = "disclaimers") val disclaimers: List<String> = emptyList(),
    @Json(name = "cancellable_status") val cancellableStatus: CancellableStatus = CancellableStatus()
) : Parcelable {
    /**
     * Reads values back in the order writeToParcel wrote them; the !! on id and name throws if the
     * parcel holds null there.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,  // id
        parcel.readString(),  // startTime

        parcel.readString(),  // endTime
        parcel.readString(),  // minStart
        parcel.readString(),  // maxEnd
        parcel.let { source ->
            // basePrice
            val size = source.readInt()
            // LinkedHashMap keeps the entries in the order they were written, so key order
            // survives a round trip. The count read first bounds the loop: a size of 2 gives range
            // 0..1, reading key, value, key, value. A size of 0 gives the empty range 0..-1 and
            // reads nothing more.
            val map = LinkedHashMap<String, String>(size)
            for (x in 0..(size - 1)) map[source.readString()!!] = source.readString()!!
            map
        }, // basePrice
        parcel.let { source ->
            // price
            val size = source.readInt()
            val map = LinkedHashMap<String, String>(size)
            for (x in 0..(size - 1)) map[source.readString()!!] = source.readString()!!
            map
        }, // price
        parcel.let { source -> // fees

            val list = ArrayList<Fee>()

            // The count is read once when the range is built, then that many Fee objects are read
            // back to back.
            for (i in 0..(source.readInt() - 1)) {
                list.add(Fee.CREATOR.createFromParcel(source))
            }

            list
        }, // fees
        AddOns.CREATOR.createFromParcel(parcel),  // addOns
        parcel.let { source -> // pricingSegments

            val list = ArrayList<PricingSegment>()

            for (i in 0..(source.readInt() - 1)) {
                list.add(PricingSegment.CREATOR.createFromParcel(source))
            }

            list
        }, // pricingSegments
        SpaceAvailability.CREATOR.createFromParcel(parcel),  // spaceAvailability
        parcel.let { source -> // amenities

            val list = ArrayList<Amenity>()

            for (i in 0..(source.readInt() - 1)) {
                list.add(Amenity.CREATOR.createFromParcel(source))
            }

            list
        }, // amenities
        parcel.readInt() != 0,  // hasShuttle
        parcel.readString()!!,  // name
        parcel.let { source -> // shuttleTimes

            when (source.readInt()) {
                // A 0 flag means writeToParcel found shuttleTimes null and wrote nothing after it;
                // any other value means a ShuttleTimes follows.
                0 -> null
                else -> ShuttleTimes.CREATOR.createFromParcel(source)
            }
        }, // shuttleTimes
        parcel.readString(),  // pickUpInstructions
        parcel.readString(),  // dropOffInstructions
        Validation.CREATOR.createFromParcel(parcel),  // validation
        Restrictions.CREATOR.createFromParcel(parcel),  // restrictions
        parcel.createStringArrayList()!!,// disclaimers
        CancellableStatus.CREATOR.createFromParcel(parcel)  // cancellableStatus
    )

    /**
     * Each step here must stay in step with the matching read in the private constructor, or every
     * later field is read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeString(minStart)
        parcel.writeString(maxEnd)

        // The size goes first so the reader knows how many key/value pairs to read.
        parcel.writeInt(basePrice.size) // basePrice

        basePrice.forEach {
            parcel.writeString(it.key)
            parcel.writeString(it.value)
        }

        parcel.writeInt(price.size) // price

        price.forEach {
            parcel.writeString(it.key)
            parcel.writeString(it.value)
        }

        parcel.writeInt(fees.size) // fees

        // Each Fee writes its own fields, passing flags through.
        fees.iterator().forEach {
            it.writeToParcel(parcel, flags)
        }

        addOns.writeToParcel(parcel, flags)

        parcel.writeInt(pricingSegments.size) // pricingSegments

        pricingSegments.iterator().forEach {
            it.writeToParcel(parcel, flags)
        }

        spaceAvailability.writeToParcel(parcel, flags)

        parcel.writeInt(amenities.size) // amenities

        amenities.iterator().forEach {
            it.writeToParcel(parcel, flags)
        }

        // Stored as 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt(if (hasShuttle) 1 else 0)

        parcel.writeString(name)

        // Writes a presence flag so the reader can return null without reading a ShuttleTimes.
        if (shuttleTimes == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            shuttleTimes.writeToParcel(parcel, flags)
        }

        parcel.writeString(pickUpInstructions)
        parcel.writeString(dropOffInstructions)

        validation.writeToParcel(parcel, flags)
        restrictions.writeToParcel(parcel, flags)

        // Pairs with createStringArrayList, which reads the count-prefixed list written here.
        parcel.writeStringList(disclaimers)

        cancellableStatus.writeToParcel(parcel, flags)
    }

    /**
     * Returns 0 because the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Hands parsing to the private constructor, which only this class can call.
     */
    class Creator : Parcelable.Creator<PurchaseOption> {
        override fun createFromParcel(parcel: Parcel): PurchaseOption {
            return PurchaseOption(parcel)
        }

        override fun newArray(size: Int): Array<PurchaseOption?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseOption> = Creator()
    }
}
