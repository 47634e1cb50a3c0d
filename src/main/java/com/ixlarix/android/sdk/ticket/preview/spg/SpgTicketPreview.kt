/*
 * Describes a ticket preview: start time, on-site ticket id, warnings, an optional coupon code,
 * and embedded location, booking and receipt data. A generated adapter builds it from JSON, and it
 * is parceled by hand, with writeToParcel and createFromParcel sharing one field order. The
 * embedded object stays internal, and callers reach its parts through the three getters.
 */
package com.ixlarix.android.sdk.ticket.preview.spg

import android.os.Parcel
import android.os.Parcelable
import com.ixlarix.android.sdk.bookings.Booking
import com.ixlarix.android.sdk.common.Warning
import com.ixlarix.android.sdk.location.Location
import com.ixlarix.android.sdk.ticket.receipt.Receipt
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpgTicketPreview(
    @Json(name = "ticket_start_time") val ticketStartTime: String,
    @Json(name = "on_site_ticket_id") val onSiteTicketId: String,
    @Json(name = "warnings") val warnings: List<Warning> = emptyList(),
    @Json(name = "coupon_code") val couponCode: String?,
    @Json(name = "_embedded") internal val embedded: SpgEmbedded,
) : Parcelable {
    val booking: Booking? get() = embedded.booking
    val location: Location get() = embedded.location
    val receipt: Receipt? get() = embedded.receipt

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(ticketStartTime)
        writeString(onSiteTicketId)
        // The count goes before the items so the reader knows how many Warning entries to consume;
        // an empty list writes just 0.
        writeInt(warnings.size)
        warnings.forEach { it.writeToParcel(this, flags) }
        // couponCode may be null, and writeString and readString carry that null through.
        writeString(couponCode)
        embedded.writeToParcel(this, flags)
    }

    companion object CREATOR : Parcelable.Creator<SpgTicketPreview> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // The two required strings use !!, so a parcel holding null there throws instead of
            // building a preview.
            SpgTicketPreview(
                ticketStartTime = readString()!!,
                onSiteTicketId = readString()!!,
                warnings = mutableListOf<Warning>().also { list ->
                    repeat(readInt()) {
                        list.add(Warning.CREATOR.createFromParcel(this))
                    }
                },
                couponCode = readString(),
                embedded = SpgEmbedded.CREATOR.createFromParcel(this),
            )
        }

        override fun newArray(size: Int): Array<SpgTicketPreview?> = arrayOfNulls(size)
    }
}
