/*
 * Holds a ticket record decoded from JSON by Moshi's generated adapter and lets it travel between
 * Android components as a Parcelable. writeToParcel writes every field in a fixed order, and the
 * Parcel constructor reads them back in exactly that order, so adding, removing or reordering a
 * field means changing both. Each nullable string map is encoded as a 0/1 presence flag, then its
 * size and its key/value pairs. Embedded resources live in TicketEmbedded, which is written last
 * and read last, and the read-only getters forward to it.
 */
package com.ixlarix.android.sdk.ticket

import android.os.Parcel
import android.os.Parcelable
import com.ixlarix.android.sdk.bookings.Booking
import com.ixlarix.android.sdk.common.integration.Integration
import com.ixlarix.android.sdk.location.Location
import com.ixlarix.android.sdk.ticket.receipt.Receipt
import com.ixlarix.android.sdk.vehicle.Vehicle
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Ticket(
    @Json(name = "id")
    val id: Long,
    @Json(name = "type")
    val type: String = "",
    @Json(name = "payment_method_id")
    val paymentMethodId: String?,
    @Json(name = "coupon_amount")
    val couponAmount: Map<String, String>?,
    @Json(name = "previous_credit_applied")
    val previousCreditApplied: Map<String, String>?,
    @Json(name = "credit_amount")
    val creditAmount: Map<String, String>?,
    @Json(name = "final_price")
    val finalPrice: Map<String, String>?,
    @Json(name = "ticket_amount")
    val ticketAmount: Map<String, String>?,
    @Json(name = "coupon_code")
    val couponCode: String?,
    @Json(name = "parking_transaction_id")
    val parkingTransactionId: String?,
    @Json(name = "on_site_ticket_id")
    val onSiteTicketId: String?,
    @Json(name = "parking_start")
    val parkingStart: String,
    @Json(name = "parking_end")
    val parkingEnd: String?,
    val disclaimers: List<String> = listOf(),
    @Json(name = "status")
    val status: String,
    @Json(name = "_embedded")
    internal val embedded: TicketEmbedded
) : Parcelable {

    // Each map is stored as a presence flag, followed by its size and key/value pairs
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() != 0) {
            // A nonzero flag means the map was present: read its size, then that many key/value
            // pairs into a new mutable map. For example, {"amount": "5"} arrives as 1, 1,
            // "amount", "5". A null key or value in the parcel throws at the !!.
            val size = parcel.readInt()
            (0 until size).fold(mutableMapOf<String, String>()) { map, _ ->
                map[parcel.readString()!!] = parcel.readString()!!; map
            }
        } else {
            // A zero flag restores null. An empty map is still told apart from null, because it
            // arrives as flag 1 with size 0.
            null
        },
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            (0 until size).fold(mutableMapOf<String, String>()) { map, _ ->
                map[parcel.readString()!!] = parcel.readString()!!; map
            }
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            (0 until size).fold(mutableMapOf<String, String>()) { map, _ ->
                map[parcel.readString()!!] = parcel.readString()!!; map
            }
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            (0 until size).fold(mutableMapOf<String, String>()) { map, _ ->
                map[parcel.readString()!!] = parcel.readString()!!; map
            }
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            // ticketAmount is the fifth and last map. The strings that follow must line up with
            // the writes that come after the maps in writeToParcel.
            val size = parcel.readInt()
            (0 until size).fold(mutableMapOf<String, String>()) { map, _ ->
                map[parcel.readString()!!] = parcel.readString()!!; map
            }
        } else {
            null
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        TicketEmbedded.createFromParcel(parcel)
    )

    /**
     * These getters read embedded on every access, so the values are parcelled only once, through
     * embedded, and never as separate fields.
     */
    val addOns: List<TicketAddOnOption> get() = embedded.addOns
    val booking: Booking get() = embedded.booking
    val location: Location get() = embedded.location
    val receipt: Receipt? get() = embedded.receipt
    val scheduledEndQuote: ScheduledEndQuote get() = embedded.scheduledEndQuote
    val userIntegration: Integration get() = embedded.userIntegration
    val vehicle: Vehicle? get() = embedded.vehicle

    /**
     * The write order here is the contract the Parcel constructor depends on: id, type, payment
     * method, the five maps, four strings, disclaimers, status, then embedded.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(id)
            writeString(type)
            writeString(paymentMethodId)
            // A null map writes a single 0. A present map writes 1, its size, and then its pairs
            // in the map's iteration order, matching the read loop in the constructor.
            if (couponAmount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(couponAmount.size)
                for (map in couponAmount) {
                    writeString(map.key)
                    writeString(map.value)
                }
            }
            if (previousCreditApplied == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(previousCreditApplied.size)
                for (map in previousCreditApplied) {
                    writeString(map.key)
                    writeString(map.value)
                }
            }
            if (creditAmount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(creditAmount.size)
                for (map in creditAmount) {
                    writeString(map.key)
                    writeString(map.value)
                }
            }
            if (finalPrice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(finalPrice.size)
                for (map in finalPrice) {
                    writeString(map.key)
                    writeString(map.value)
                }
            }
            if (ticketAmount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(ticketAmount.size)
                for (map in ticketAmount) {
                    writeString(map.key)
                    writeString(map.value)
                }
            }
            writeString(couponCode)
            writeString(parkingTransactionId)
            writeString(onSiteTicketId)
            writeString(parkingStart)
            writeString(parkingEnd)
            // writeStringList pairs with createStringArrayList in the constructor, so the list
            // comes back as an ArrayList with the same order.
            writeStringList(disclaimers)
            writeString(status)
            // The embedded object is appended to the same parcel and must stay last, because the
            // constructor reads it after status with TicketEmbedded.createFromParcel.
            embedded.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returning 0 declares that the parcelled content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android's Parcelable mechanism looks up a static
     * field by that name when it rebuilds Ticket instances.
     */
    companion object CREATOR : Parcelable.Creator<Ticket> {
        override fun createFromParcel(parcel: Parcel): Ticket {
            return Ticket(parcel)
        }

        override fun newArray(size: Int): Array<Ticket?> {
            return arrayOfNulls(size)
        }
    }
}
