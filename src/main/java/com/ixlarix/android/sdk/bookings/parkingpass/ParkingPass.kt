/*
 * Represents one parking booking that Moshi decodes from JSON and that is passed between Android
 * components as a Parcelable. writeToParcel and Creator.createFromParcel must stay in lockstep:
 * both handle every field in the same fixed order, with the embedded record last. Adding, removing
 * or reordering a field on one side but not the other misaligns every value read after it. The
 * addOns, event, seller and venue properties read straight through to the embedded record.
 */
package com.ixlarix.android.sdk.bookings.parkingpass

import android.os.Parcel
import android.os.Parcelable
import com.ixlarix.android.sdk.bookings.internal.ParkingPassEmbedded
import com.ixlarix.android.sdk.bookings.parkingpass.shuttle.ShuttleTimes
import com.ixlarix.android.sdk.common.Amenity
import com.ixlarix.android.sdk.seller.Seller
import com.ixlarix.android.sdk.validation.Validation
import com.ixlarix.android.sdk.venueevent.Event
import com.ixlarix.android.sdk.venueevent.Venue
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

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
     * These four getters read embedded on each access rather than keeping their own copies.
     */
    val addOns: List<ParkingPassAddOn>
        get() = embedded.addOns

    val event: Event
        get() = embedded.event

    val seller: Seller
        get() = embedded.seller

    val venue: Venue
        get() = embedded.venue

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            writeString(locationId)
            writeString(startTime)
            writeString(endTime)
            writeString(arriveBy)
            writeString(departAfter)
            writeInt(minimumParkingHours)
            // A map is written as a count followed by alternating keys and values, so the two
            // entries {a=1, b=2} write 2, a, 1, b, 2.
            writeInt(pricePaid.size)
            pricePaid.entries.forEach {
                writeString(it.key)
                writeString(it.value)
            }
            writeInt(amenities.size)
            amenities.forEach {
                it.writeToParcel(this, flags)
            }
            writeStringList(pricingCodes)
            // A nullable nested object gets a presence flag: 1 followed by the object's own data,
            // or a lone 0 when it is null, which the reader checks before reading anything more.
            validation?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
            writeString(disclaimers)
            writeInt(if (isActive) 1 else 0)
            writeString(pickUpInstructions)
            writeString(dropOffInstructions)
            shuttleTimes?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
            writeString(webUrl)
            embedded.writeToParcel(this, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ParkingPass> {
        override fun createFromParcel(parcel: Parcel): ParkingPass = with(parcel) {
            ParkingPass(
                id = readInt(),
                locationId = readString(),
                startTime = readString()!!,
                endTime = readString()!!,
                arriveBy = readString(),
                departAfter = readString(),
                minimumParkingHours = readInt(),
                pricePaid = (0 until readInt()).associate {
                    readString()!! to readString()!!
                },
                amenities = (0 until readInt()).map { Amenity.CREATOR.createFromParcel(this) },
                pricingCodes = createStringArrayList()!!,
                validation = if (readInt() == 0) null else Validation.CREATOR.createFromParcel(this),
                disclaimers = readString(),
                isActive = readInt() != 0,
                pickUpInstructions = readString(),
                dropOffInstructions = readString(),
                shuttleTimes = if (readInt() == 0) null else ShuttleTimes.CREATOR.createFromParcel(this),
                webUrl = readString(),
                embedded = ParkingPassEmbedded.CREATOR.createFromParcel(this)
            )
        }

        override fun newArray(size: Int): Array<ParkingPass?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParkingPass> = Creator()
    }
}
