/*
 * Public ticket preview whose location, booking and receipt are read through the internal embedded
 * object rather than stored as separate fields. It parcels its fields by hand in this order: two
 * strings, a warning count followed by each warning, the nullable coupon code, then the embedded
 * object. createFromParcel reads them back in exactly that order.
 */
package com.seltenex.android.sdk.ticket.preview.spg

import android.os.Parcel
import android.os.Parcelable
import com.seltenex.android.sdk.bookings.Booking
import com.seltenex.android.sdk.common.Warning
import com.seltenex.android.sdk.location.Location
import com.seltenex.android.sdk.ticket.receipt.Receipt
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class SpgTicketPreview internal constructor(
    @Json(name = "ticket_start_time") val ticketStartTime: String,
    @Json(name = "on_site_ticket_id") val onSiteTicketId: String,
    @Json(name = "warnings") val warnings: List<Warning> = emptyList(),
    @Json(name = "coupon_code") val couponCode: String?,
    @Json(name = "_embedded") internal val embedded: SpgEmbedded
) : Parcelable {
    /**
     * These getters read embedded on each call, so they always match it and add nothing to the
     * parcel or JSON form.
     */
    val booking: Booking? get() = embedded.booking
    val location: Location get() = embedded.location
    val receipt: Receipt? get() = embedded.receipt

    companion object CREATOR : Parcelable.Creator<SpgTicketPreview> {
        /**
         * The !! calls throw if the start time or ticket id read back null, for example from a
         * parcel written in a different layout.
         */
        override fun createFromParcel(parcel: Parcel) = SpgTicketPreview(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt().let { size ->
                ArrayList<Warning>(size).apply {
                    // Reads exactly the count written before the list; a count of 0 gives an empty
                    // list.
                    repeat(size, { add(parcelableCreator<Warning>().createFromParcel(parcel)) })
                }
            },
            parcel.readString(),
            SpgEmbedded.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<SpgTicketPreview>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ticketStartTime)
        dest.writeString(onSiteTicketId)
        dest.apply {
            // The size goes first so createFromParcel knows how many warnings follow.
            writeInt(warnings.size)
            warnings.forEach { it.writeToParcel(this, flags) }
        }
        dest.writeString(couponCode)
        embedded.writeToParcel(dest, flags)
    }
}
