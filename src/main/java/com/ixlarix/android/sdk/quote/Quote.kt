/*
 * Quote is a parking quote decoded from JSON by a generated Moshi adapter and passed between
 * Android components as a Parcelable. Keys in the JSON map to constructor parameters through the
 * @Json names, and properties that have defaults fall back to empty strings or empty lists when
 * omitted. The related event, location, street parking, streets and venue data all live in the
 * internal embedded group and are exposed through read-only getters. Parceling is written by hand:
 * writeToParcel and CREATOR.createFromParcel must walk the fields in exactly the same order, using
 * an int flag for each nullable object or Long and a size prefix for each list.
 */
package com.ixlarix.android.sdk.quote

import android.os.Parcelable
import com.ixlarix.android.sdk.internal.DefaultIfNull
import com.ixlarix.android.sdk.location.Location
import com.ixlarix.android.sdk.quote.internal.Embedded
import com.ixlarix.android.sdk.quote.nonbookable.NonBookableOption
import com.ixlarix.android.sdk.quote.ondemandoptions.OnDemandOption
import com.ixlarix.android.sdk.quote.purchaseoptions.PurchaseOption
import com.ixlarix.android.sdk.quote.recommendations.StreetParking
import com.ixlarix.android.sdk.quote.street.Streets
import com.ixlarix.android.sdk.venueevent.Event
import com.ixlarix.android.sdk.venueevent.Venue
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A parking quote for a location.
 *
 * @property locationId The ID of the [Location] associated with the quote.
 * @property startTime The start time of the quote.
 * @property endTime The end time of the quote.
 * @property minStart The earliest time you can start parking.
 * @property maxEnd The last possible end time.
 * @property distance The distance information.
 * @property disclaimers A list of disclaimers.
 * @property purchaseOptions A list of purchasable parking options.
 * @property onDemandOptions A list of on-demand parking options.
 * @property nonBookableOptions A list of non-bookable parking options.
 * @property sellerId The ID of the seller, if any.
 * @property name The name of the quote.
 * @property quoteType The type of the quote.
 * @property type The type of the quote, if any.
 * @property embedded A group of embedded objects with related information.
 */
@JsonClass(generateAdapter = true)
@DefaultIfNull
public data class Quote internal constructor(
    @Json(name = "location_id")
    public val locationId: String = "",
    @Json(name = "start_time")
    public val startTime: String?,
    @Json(name = "end_time")
    public val endTime: String?,
    @Json(name = "min_start")
    public val minStart: String?,
    @Json(name = "max_end")
    public val maxEnd: String?,
    @Json(name = "distance")
    public val distance: Distance?,
    @Json(name = "disclaimers")
    public val disclaimers: List<String> = emptyList(),
    @Json(name = "purchase_options")
    public val purchaseOptions: List<PurchaseOption> = emptyList(),
    @Json(name = "on_demand_options")
    public val onDemandOptions: List<OnDemandOption> = emptyList(),
    @Json(name = "non_bookable_options")
    public val nonBookableOptions: List<NonBookableOption> = emptyList(),
    @Json(name = "seller_id")
    public val sellerId: Long?,
    @Json(name = "name")
    public val name: String = "",
    @Json(name = "quote_type")
    public val quoteType: String,
    @Json(name = "type")
    public val type: String? = "",
    @Json(name = "_embedded")
    internal val embedded: Embedded
) : Parcelable {

    /**
     * Each getter reads the embedded group on every call and stores nothing of its own, so the
     * values always match embedded.
     */
    public val event: Event?
        get() = this.embedded.event

    public val location: Location
        get() = this.embedded.location

    public val streetParking: StreetParking?
        get() = this.embedded.streetParking

    public val streets: List<Streets>
        get() = this.embedded.streets

    public val venue: Venue?
        get() = this.embedded.venue

    /**
     * Returns 0, so this object flags no special contents to the parcel framework.
     */
    public override fun describeContents(): Int = 0

    public override fun writeToParcel(
        out: android.os.Parcel,
        flags: Int
    ) {
        // The order of writes below is the parcel format; createFromParcel reads positionally, so
        // moving, adding or removing one write here without the same change there shifts every
        // later read.
        out.writeString(this.locationId)
        out.writeString(this.startTime)
        out.writeString(this.endTime)
        out.writeString(this.minStart)
        out.writeString(this.maxEnd)
        // A nullable object is written as a flag: 0 alone for null, or 1 followed by the object's
        // own parcel data.
        if (this.distance == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.distance.writeToParcel(out, flags)
        }
        out.writeStringList(this.disclaimers)
        // Each list is written as its element count followed by each element, for example 2 then
        // two PurchaseOption bodies; an empty list writes just 0.
        out.writeInt(this.purchaseOptions.size)
        for (purchaseOption in this.purchaseOptions) {
            purchaseOption.writeToParcel(out, flags)
        }
        out.writeInt(this.onDemandOptions.size)
        for (onDemandOption in this.onDemandOptions) {
            onDemandOption.writeToParcel(out, flags)
        }
        out.writeInt(this.nonBookableOptions.size)
        for (nonBookableOption in this.nonBookableOptions) {
            nonBookableOption.writeToParcel(out, flags)
        }
        // Parcel has no nullable long, so the same 0/1 flag is used: a null sellerId writes only
        // 0, and any other value writes 1 and then the long.
        if (this.sellerId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(this.sellerId)
        }
        out.writeString(this.name)
        out.writeString(this.quoteType)
        out.writeString(this.type)
        // Embedded is written last and read last; its own writeToParcel and CREATOR must agree
        // with each other as well.
        this.embedded.writeToParcel(out, flags)
    }

    public companion object {

        @JvmField
        public val CREATOR: android.os.Parcelable.Creator<Quote> =
            object : android.os.Parcelable.Creator<Quote> {
                public override fun createFromParcel(parcel: android.os.Parcel): Quote {
                    // Arguments are passed positionally in constructor order, which is also the
                    // order writeToParcel wrote them.
                    return Quote(
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.let {
                            // Reads the flag written for distance; 0 yields null, and anything
                            // else reads a Distance body.
                            if (it.readInt() == 0) {
                                null
                            } else {
                                Distance.CREATOR.createFromParcel(it)
                            }
                        },
                        parcel.createStringArrayList()!!,
                        parcel.let {
                            // The size read first tells the loop how many bodies follow; the local
                            // is named recommendationOptions but holds the purchase options.
                            val size = it.readInt()
                            val recommendationOptions = ArrayList<PurchaseOption>(size)
                            for (i in 0 until size) {
                                recommendationOptions.add(PurchaseOption.CREATOR.createFromParcel(it))
                            }
                            recommendationOptions
                        },
                        parcel.let {
                            val size = it.readInt()
                            val onDemandOptions = ArrayList<OnDemandOption>(size)
                            for (i in 0 until size) {
                                onDemandOptions.add(OnDemandOption.CREATOR.createFromParcel(it))
                            }
                            onDemandOptions
                        },
                        parcel.let {
                            val size = it.readInt()
                            val nonBookableOptions = ArrayList<NonBookableOption>(size)
                            for (i in 0 until size) {
                                nonBookableOptions.add(NonBookableOption.CREATOR.createFromParcel(it))
                            }
                            nonBookableOptions
                        },
                        parcel.let {
                            // Reads the sellerId flag; the long is read only when the flag is
                            // nonzero, matching the write side.
                            if (it.readInt() == 0) {
                                null
                            } else {
                                it.readLong()
                            }
                        },
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString(),
                        Embedded.CREATOR.createFromParcel(parcel)
                    )
                }

                // Returns an array of the requested size filled with nulls, as the
                // Parcelable.Creator contract requires.
                public override fun newArray(size: Int): Array<Quote?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
