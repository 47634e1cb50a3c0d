/*
 * Holds the location plus an optional booking and receipt that sit under a ticket preview. A
 * generated Moshi adapter reads it from JSON, and it moves between Android components as a
 * Parcelable. In the parcel the location comes first, then each optional part as an int flag (1
 * present, 0 absent) followed by its own data, and createFromParcel must read in exactly this
 * order.
 */
package com.ixlarix.android.sdk.ticket.preview.spg

import android.os.Parcel
import android.os.Parcelable
import com.ixlarix.android.sdk.bookings.Booking
import com.ixlarix.android.sdk.location.Location
import com.ixlarix.android.sdk.ticket.receipt.Receipt
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Ticket preview embedded data, mapped from the 'pw:' prefixed keys.
 */
@JsonClass(generateAdapter = true)
data class SpgEmbedded(
    @Json(name = "pw:location") val location: Location,
    @Json(name = "pw:booking") val booking: Booking?,
    @Json(name = "pw:receipt") val receipt: Receipt?,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        location.writeToParcel(this, flags)

        booking?.let {
            writeInt(1)
            it.writeToParcel(this, flags)
        } ?: writeInt(0)

        receipt?.let {
            writeInt(1)
            it.writeToParcel(this, flags)
        } ?: writeInt(0)
    }
    companion object CREATOR : Parcelable.Creator<SpgEmbedded> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Arguments are evaluated top to bottom, matching the write order. takeIf reads the
            // flag and yields null on 0, so no creator runs for an absent part.
            SpgEmbedded(
                location = Location.CREATOR.createFromParcel(parcel),
                booking = takeIf { readInt() != 0 }?.let { Booking.CREATOR.createFromParcel(it) },
                receipt = takeIf { readInt() != 0 }?.let { Receipt.CREATOR.createFromParcel(it) },
            )
        }

        override fun newArray(size: Int): Array<SpgEmbedded?> = arrayOfNulls(size)
    }
}
