package com.seltenex.android.sdk.quote

import android.os.Parcel
import android.os.Parcelable
import com.seltenex.android.sdk.internal.DefaultIfNull
import com.seltenex.android.sdk.location.Location
import com.seltenex.android.sdk.quote.internal.Embedded
import com.seltenex.android.sdk.quote.nonbookable.NonBookableOption
import com.seltenex.android.sdk.quote.ondemandoptions.OnDemandOption
import com.seltenex.android.sdk.quote.purchaseoptions.PurchaseOption
import com.seltenex.android.sdk.quote.recommendations.StreetParking
import com.seltenex.android.sdk.quote.street.Streets
import com.seltenex.android.sdk.venueevent.Event
import com.seltenex.android.sdk.venueevent.Venue
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

/**
 * Represents a parking quote.
 *
 * @property locationId The location ID.
 * @property startTime The start time.
 * @property endTime The end time.
 * @property minStart The minimum start time.
 * @property maxEnd The maximum end time.
 * @property distance The distance to the location.
 * @property disclaimers Any disclaimers associated with the quote.
 * @property purchaseOptions The purchase options available for the quote.
 * @property onDemandOptions The on-demand options available for the quote.
 * @property nonBookableOptions The non-bookable options available for the quote.
 * @property name The name of the quote.
 * @property type The type of the quote, defaults to an empty string.
 * @property streets List of streets associated with the quote.
 * @property venue The venue where the parking is located.
 * @property streetParking The details of street parking options associated with the quote.
 * @property event The event associated with the quote.
 * @property location The location details.
 */
@DefaultIfNull
@JsonClass(generateAdapter = true)
public data class Quote(
    @Json(name = "location_id") val locationId: String = "",
    @Json(name = "start_time") val startTime: String?,
    @Json(name = "end_time") val endTime: String?,
    @Json(name = "min_start") val minStart: String?,
    @Json(name = "max_end") val maxEnd: String?,
    @Json(name = "distance") val distance: Distance?,
    @Json(name = "disclaimers") val disclaimers: List<String> = emptyList(),
    @Json(name = "purchase_options") val purchaseOptions: List<PurchaseOption> = emptyList(),
    @Json(name = "on_demand_options") val onDemandOptions: List<OnDemandOption> = emptyList(),
    @Json(name = "non_bookable_options") val nonBookableOptions: List<NonBookableOption> = emptyList(),
    @Json(name = "seller_id") val sellerId: Long?,
    @Json(name = "name") val name: String = "",
    @Json(name = "quote_type") val quoteType: String,
    @Json(name = "type") val type: String? = "",
    @Json(name = "_embedded") internal val embedded: Embedded,
) : Parcelable {

    /**
     * These properties read through to the embedded object, so they are not separate constructor
     * fields and are parcelled only inside embedded.
     */
    public val event: Event?
        get() = embedded.event

    public val location: Location?
        get() = embedded.location

    public val streetParking: StreetParking?
        get() = embedded.streetParking

    public val streets: List<Streets>
        get() = embedded.streets

    public val venue: Venue?
        get() = embedded.venue

    /**
     * The write order here is the wire format for createFromParcel; any field added must be
     * written and read at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(locationId)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeString(minStart)
        parcel.writeString(maxEnd)
        // A 0/1 presence flag precedes nullable objects so the reader knows whether a Distance
        // payload follows.
        if (distance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            distance.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(disclaimers)
        // Each option list is written as a count followed by that many entries; the reader uses
        // the count to size and fill its list.
        parcel.writeInt(purchaseOptions.size)
        for (option in purchaseOptions) {
            option.writeToParcel(parcel, flags)
        }
        parcel.writeInt(onDemandOptions.size)
        for (option in onDemandOptions) {
            option.writeToParcel(parcel, flags)
        }
        parcel.writeInt(nonBookableOptions.size)
        for (option in nonBookableOptions) {
            option.writeToParcel(parcel, flags)
        }
        // sellerId gets the same presence flag as distance, because writeLong has no null form.
        if (sellerId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(sellerId)
        }
        parcel.writeString(name)
        parcel.writeString(quoteType)
        parcel.writeString(type)
        // Embedded is written last, so its own parcel layout must stay self-contained.
        embedded.writeToParcel(parcel, flags)
    }

    /**
     * No file descriptors are written, so no special contents flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    public class Creator : Parcelable.Creator<Quote> {
        override fun createFromParcel(parcel: Parcel): Quote {
            // Fields are read in exactly the order writeToParcel wrote them; reordering either
            // side silently misaligns every later field.
            val locationId = parcel.readString()!!
            val startTime = parcel.readString()
            val endTime = parcel.readString()
            val minStart = parcel.readString()
            val maxEnd = parcel.readString()
            val distance = if (parcel.readInt() == 0) null else parcelableCreator<Distance>().createFromParcel(parcel)
            // Non-null assertion relies on writeStringList always writing a list, since
            // disclaimers is non-null.
            val disclaimers = parcel.createStringArrayList()!!
            val purchaseOptionsCount = parcel.readInt()
            // An empty list writes a count of 0, which yields an empty ArrayList here.
            val purchaseOptions = ArrayList<PurchaseOption>(purchaseOptionsCount)
            for (i in 0 until purchaseOptionsCount) {
                purchaseOptions.add(PurchaseOption.CREATOR.createFromParcel(parcel))
            }
            val onDemandOptionsCount = parcel.readInt()
            val onDemandOptions = ArrayList<OnDemandOption>(onDemandOptionsCount)
            for (i in 0 until onDemandOptionsCount) {
                onDemandOptions.add(OnDemandOption.CREATOR.createFromParcel(parcel))
            }
            val nonBookableOptionsCount = parcel.readInt()
            val nonBookableOptions = ArrayList<NonBookableOption>(nonBookableOptionsCount)
            for (i in 0 until nonBookableOptionsCount) {
                nonBookableOptions.add(NonBookableOption.CREATOR.createFromParcel(parcel))
            }
            val sellerId = if (parcel.readInt() == 0) null else parcel.readLong()
            // name and quoteType are written from non-null values, so reading them back with a
            // non-null assertion holds for parcels this class wrote.
            val name = parcel.readString()!!
            val quoteType = parcel.readString()!!
            // type may be null, so it is read without an assertion.
            val type = parcel.readString()
            val embedded = Embedded.CREATOR.createFromParcel(parcel)
            return Quote(
                locationId,
                startTime,
                endTime,
                minStart,
                maxEnd,
                distance,
                disclaimers,
                purchaseOptions,
                onDemandOptions,
                nonBookableOptions,
                sellerId,
                name,
                quoteType,
                type,
                embedded
            )
        }

        /**
         * Returns an array of nulls sized for the framework to fill.
         */
        override fun newArray(size: Int): Array<Quote?> {
            return arrayOfNulls(size)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<Quote> = Creator()
    }
}
