/*
 * Holds one purchasable option from a quote, with its times, price maps, fees, add-ons,
 * availability and rules. Moshi fills it from JSON, and a hand-written Parcelable lets it pass
 * between Android components. writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor reads them back in that same order. Maps are written as a count followed by
 * key/value pairs, lists as a count followed by their elements, and the nullable shuttle times as
 * a 0/1 flag. Any change to one side must be mirrored on the other.
 */
package com.seltenex.android.sdk.quote.purchaseoptions

import android.os.Parcel
import android.os.Parcelable
import com.seltenex.android.sdk.bookings.parkingpass.shuttle.ShuttleTimes
import com.seltenex.android.sdk.common.Amenity
import com.seltenex.android.sdk.common.CancellableStatus
import com.seltenex.android.sdk.quote.Fee
import com.seltenex.android.sdk.quote.PricingSegment
import com.seltenex.android.sdk.quote.SpaceAvailability
import com.seltenex.android.sdk.quote.addon.AddOns
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

/**
 * Moshi uses the declared default when a key is absent from the JSON. A non-null field with no
 * default, such as id, price or spaceAvailability, makes parsing fail when its key is absent.
 */
@JsonClass(generateAdapter = true)
data class PurchaseOption(
    @Json(name = "id")
    val id: String,

    @Json(name = "start_time")
    val startTime: String?,

    @Json(name = "end_time")
    val endTime: String?,

    @Json(name = "min_start")
    val minStart: String?,

    @Json(name = "max_end")
    val maxEnd: String?,

    @Json(name = "base_price")
    val basePrice: Map<String, String>,

    @Json(name = "price")
    val price: Map<String, String>,

    @Json(name = "fees")
    val fees: List<Fee> = emptyList(),

    @Json(name = "add_ons")
    val addOns: AddOns = AddOns(),

    @Json(name = "pricing_segments")
    val pricingSegments: List<PricingSegment> = listOf(),

    @Json(name = "space_availability")
    val spaceAvailability: SpaceAvailability,

    @Json(name = "amenities")
    val amenities: List<Amenity> = emptyList(),

    @Json(name = "shuttle")
    val hasShuttle: Boolean = false,

    @Json(name = "name")
    val name: String = "",

    @Json(name = "shuttle_times")
    val shuttleTimes: ShuttleTimes?,

    @Json(name = "pickup_instructions")
    val pickUpInstructions: String?,

    @Json(name = "dropoff_instructions")
    val dropOffInstructions: String?,

    @Json(name = "validation")
    val validation: Validation = Validation(),

    @Json(name = "restrictions")
    val restrictions: Restrictions = Restrictions(),

    @Json(name = "disclaimers")
    val disclaimers: List<String> = emptyList(),

    @Json(name = "cancellable_status")
    val cancellableStatus: CancellableStatus = CancellableStatus(),

    ) : Parcelable {
    // Reads must follow writeToParcel step for step, or every later field is read from the wrong
    // bytes. The !! reads throw if a null string is found where the type is non-null.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        mutableMapOf<String, String>().apply {
            // For basePrice {"USD":"10"}, the parcel holds 1, "USD", "10", so repeat(1) rebuilds
            // the single entry.
            repeat(parcel.readInt()) { this[parcel.readString()!!] = parcel.readString()!! }
        },
        mutableMapOf<String, String>().apply {
            repeat(parcel.readInt()) { this[parcel.readString()!!] = parcel.readString()!! }
        },
        MutableList(parcel.readInt()) { parcelableCreator<Fee>().createFromParcel(parcel) },
        AddOns.CREATOR.createFromParcel(parcel),
        MutableList(parcel.readInt()) { PricingSegment.CREATOR.createFromParcel(parcel) },
        parcelableCreator<SpaceAvailability>().createFromParcel(parcel),
        MutableList(parcel.readInt()) { Amenity.CREATOR.createFromParcel(parcel) },
        parcel.readInt() != 0,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else ShuttleTimes.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcelableCreator<Validation>().createFromParcel(parcel),
        parcelableCreator<Restrictions>().createFromParcel(parcel),
        parcel.createStringArrayList()!!,
        CancellableStatus.CREATOR.createFromParcel(parcel)
    )

    // Returns 0 because no field is flagged as needing special handling, such as a file
    // descriptor.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(startTime)
        dest.writeString(endTime)
        dest.writeString(minStart)
        dest.writeString(maxEnd)
        // The size goes first so the reader knows how many key/value pairs follow.
        dest.writeInt(basePrice.size)
        basePrice.forEach { dest.writeString(it.key); dest.writeString(it.value) }
        dest.writeInt(price.size)
        price.forEach { dest.writeString(it.key); dest.writeString(it.value) }
        dest.writeInt(fees.size)
        // Elements are written inline with no per-item null flag, which the reader matches by
        // calling createFromParcel once per counted item.
        fees.forEach { it.writeToParcel(dest, flags) }
        addOns.writeToParcel(dest, flags)
        dest.writeInt(pricingSegments.size)
        pricingSegments.forEach { it.writeToParcel(dest, flags) }
        spaceAvailability.writeToParcel(dest, flags)
        dest.writeInt(amenities.size)
        amenities.forEach { it.writeToParcel(dest, flags) }
        // Stored as an int; the reader treats any nonzero value as true.
        dest.writeInt(if (hasShuttle) 1 else 0)
        dest.writeString(name)
        // The 0/1 flag comes before the object, so the reader gets null on 0 and never reads a
        // ShuttleTimes that was not written.
        if (shuttleTimes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            shuttleTimes.writeToParcel(dest, flags)
        }
        dest.writeString(pickUpInstructions)
        dest.writeString(dropOffInstructions)
        validation.writeToParcel(dest, flags)
        restrictions.writeToParcel(dest, flags)
        // createStringArrayList reads this back in the constructor.
        dest.writeStringList(disclaimers)
        cancellableStatus.writeToParcel(dest, flags)
    }

    // Naming the companion CREATOR exposes it as the static field that Android looks up to rebuild
    // the object.
    companion object CREATOR : Parcelable.Creator<PurchaseOption> {
        override fun createFromParcel(parcel: Parcel): PurchaseOption {
            return PurchaseOption(parcel)
        }

        /**
         * Returns an array of nulls that the caller fills.
         */
        override fun newArray(size: Int): Array<PurchaseOption?> {
            return arrayOfNulls(size)
        }
    }
}
