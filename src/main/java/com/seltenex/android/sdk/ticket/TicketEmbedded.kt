/*
 * Holds a ticket's embedded related objects, which JSON names with pw:-prefixed keys, and lets
 * them travel in an Android Parcel. writeToParcel and CREATOR.createFromParcel must agree on one
 * layout. Location comes first with no flag. Each nullable field follows as an int flag (1
 * present, 0 absent) and then its data, and add-ons are written as a count followed by each
 * element. Adding, removing or reordering a field means changing both methods together.
 */
package com.seltenex.android.sdk.ticket

import android.os.Parcel
import android.os.Parcelable
import com.seltenex.android.sdk.bookings.Booking
import com.seltenex.android.sdk.common.integration.Integration
import com.seltenex.android.sdk.location.Location
import com.seltenex.android.sdk.ticket.receipt.Receipt
import com.seltenex.android.sdk.vehicle.Vehicle
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter makes Moshi use TicketEmbeddedJsonAdapter. The defaults of addOns and booking
 * apply when their keys are missing from the JSON.
 */
@JsonClass(generateAdapter = true)
data class TicketEmbedded(
    @Json(name = "pw:location") val location: Location,
    @Json(name = "pw:receipt") val receipt: Receipt?,
    @Json(name = "pw:vehicle") val vehicle: Vehicle?,
    @Json(name = "pw:scheduled_end_quote") val scheduledEndQuote: ScheduledEndQuote?,
    @Json(name = "pw:add_ons") val addOns: List<TicketAddOnOption> = emptyList(),
    @Json(name = "pw:user_integration") val userIntegration: Integration?,
    @Json(name = "pw:booking") val booking: Booking? = null
): Parcelable {
    companion object CREATOR : Parcelable.Creator<TicketEmbedded> {
        override fun createFromParcel(parcel: Parcel): TicketEmbedded {
            // Arguments are evaluated left to right, so each readInt flag is read just before the
            // object it guards, in the same order writeToParcel used.
            return TicketEmbedded(
                Location.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Receipt.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Vehicle.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ScheduledEndQuote.CREATOR.createFromParcel(parcel),
                { val bSize = parcel.readInt()
                    // The count written by writeToParcel sizes the list. For example, 2 reads two
                    // add-ons into a list presized to capacity 2, and 0 yields an empty list.
                    val b = ArrayList<TicketAddOnOption>(bSize)
                    for (i in 0 until bSize) {
                        b.add(TicketAddOnOption.createFromParcel(parcel))
                    }
                    b }(),
                if (parcel.readInt() == 0) null else Integration.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Booking.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<TicketEmbedded?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 0 declares no special contents, such as file descriptors, in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        location.writeToParcel(parcel, flags)
        if (receipt != null) {
            parcel.writeInt(1)
            receipt.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (vehicle != null) {
            parcel.writeInt(1)
            vehicle.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (scheduledEndQuote != null) {
            parcel.writeInt(1)
            scheduledEndQuote.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        // No presence flag is written because addOns is non-null; the count tells the reader how
        // many elements follow.
        parcel.writeInt(addOns.size)
        addOns.forEach {
            it.writeToParcel(parcel, flags)
        }
        if (userIntegration != null) {
            parcel.writeInt(1)
            userIntegration.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (booking != null) {
            parcel.writeInt(1)
            booking.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }
}
