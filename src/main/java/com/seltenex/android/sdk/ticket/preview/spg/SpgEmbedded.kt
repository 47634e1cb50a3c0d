/*
 * Holds a preview's embedded location plus an optional booking and receipt, and writes them to a
 * Parcel by hand. writeToParcel and createFromParcel must keep the same order: location first,
 * then a 1 or 0 presence flag before each optional booking and receipt.
 */
package com.seltenex.android.sdk.ticket.preview.spg

import android.os.Parcel
import android.os.Parcelable
import com.seltenex.android.sdk.bookings.Booking
import com.seltenex.android.sdk.location.Location
import com.seltenex.android.sdk.ticket.receipt.Receipt
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SpgEmbedded(
    @Json(name = "pw:location") val location: Location,
    @Json(name = "pw:booking") val booking: Booking?,
    @Json(name = "pw:receipt") val receipt: Receipt?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SpgEmbedded> {
        override fun createFromParcel(parcel: Parcel) = SpgEmbedded(
            Location.CREATOR.createFromParcel(parcel),
            when (parcel.readInt()) {
                0 -> null
                else -> Booking.CREATOR.createFromParcel(parcel)
            },
            when (parcel.readInt()) {
                0 -> null
                else -> Receipt.CREATOR.createFromParcel(parcel)
            }
        )

        override fun newArray(size: Int) = arrayOfNulls<SpgEmbedded>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        location.writeToParcel(dest, flags)
        // Writes 1 and then the booking, or only 0 when it is null. For example, a null booking
        // with a receipt gives: location, 0, 1, receipt.
        booking?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        receipt?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }
}
