/*
 * Holds one ticket record that Moshi's generated adapter reads from JSON and that Android can pass
 * between components as a Parcelable. Scalar fields, amount maps and disclaimers sit on the class
 * itself, while the nested objects come from the internal embedded value and are reached through
 * read-only delegating properties. writeToParcel and createFromParcel form a matched pair: each
 * value is written and read back in the same fixed order, and the embedded object goes last
 * through TicketEmbedded's own parcel methods.
 */
package com.seltenex.android.sdk.ticket

import android.os.Parcel
import android.os.Parcelable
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
    val disclaimers: List<String> = emptyList(),
    @Json(name = "status")
    val status: String,
    @Json(name = "_embedded")
    internal val embedded: TicketEmbedded
) : Parcelable {
    /**
     * These getters return whatever embedded holds each time they are read, so their types follow
     * TicketEmbedded.
     */
    val addOns
        get() = embedded.addOns
    val booking
        get() = embedded.booking
    val location
        get() = embedded.location
    val receipt
        get() = embedded.receipt
    val scheduledEndQuote
        get() = embedded.scheduledEndQuote
    val userIntegration
        get() = embedded.userIntegration
    val vehicle
        get() = embedded.vehicle

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * The write order here is the format that createFromParcel reads back slot by slot, so a field
     * added, removed or moved in one method must change the same way in the other, or every later
     * read is shifted.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(type)
        dest.writeString(paymentMethodId)
        // Each nullable map is written as a flag 1, the entry count, then key and value strings;
        // for example, {"amount": "5.00"} writes 1, 1, "amount", "5.00", and a null map writes
        // only 0, so an empty map (1, 0) stays distinct from null.
        if (couponAmount != null) {
            dest.writeInt(1)
            dest.writeInt(couponAmount.size)
            couponAmount.forEach {
                dest.writeString(it.key)
                dest.writeString(it.value)
            }
        } else {
            dest.writeInt(0)
        }
        if (previousCreditApplied != null) {
            dest.writeInt(1)
            dest.writeInt(previousCreditApplied.size)
            previousCreditApplied.forEach {
                dest.writeString(it.key)
                dest.writeString(it.value)
            }
        } else {
            dest.writeInt(0)
        }
        if (creditAmount != null) {
            dest.writeInt(1)
            dest.writeInt(creditAmount.size)
            creditAmount.forEach {
                dest.writeString(it.key)
                dest.writeString(it.value)
            }
        } else {
            dest.writeInt(0)
        }
        if (finalPrice != null) {
            dest.writeInt(1)
            dest.writeInt(finalPrice.size)
            finalPrice.forEach {
                dest.writeString(it.key)
                dest.writeString(it.value)
            }
        } else {
            dest.writeInt(0)
        }
        if (ticketAmount != null) {
            dest.writeInt(1)
            dest.writeInt(ticketAmount.size)
            ticketAmount.forEach {
                dest.writeString(it.key)
                dest.writeString(it.value)
            }
        } else {
            dest.writeInt(0)
        }
        // Nullable strings are written directly, because Parcel records null strings and
        // readString returns them as null.
        dest.writeString(couponCode)
        dest.writeString(parkingTransactionId)
        dest.writeString(onSiteTicketId)
        dest.writeString(parkingStart)
        dest.writeString(parkingEnd)
        dest.writeStringList(disclaimers)
        dest.writeString(status)
        // The embedded data follows with no marker or length, so the reader must consume exactly
        // what TicketEmbedded.writeToParcel writes.
        embedded.writeToParcel(dest, flags)
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field on Ticket, which is
     * the field Android's Parcelable lookup expects.
     */
    companion object CREATOR : Parcelable.Creator<Ticket> {
        override fun createFromParcel(parcel: Parcel): Ticket {
            val id = parcel.readLong()
            val type = parcel.readString()
            val paymentMethodId = parcel.readString()
            // Each map is preceded by a presence flag and its entry count
            val couponAmount = if (parcel.readInt() != 0) {
                // Keys and values are read with !! because the writer takes them from a
                // Map<String, String>, so they are never null.
                val size = parcel.readInt()
                mutableMapOf<String, String>().also { map ->
                    (0 until size).forEach { _ ->
                        map[parcel.readString()!!] = parcel.readString()!!
                    }
                }
            } else {
                null
            }
            val previousCreditApplied = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                mutableMapOf<String, String>().also { map ->
                    (0 until size).forEach { _ ->
                        map[parcel.readString()!!] = parcel.readString()!!
                    }
                }
            } else {
                null
            }
            val creditAmount = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                mutableMapOf<String, String>().also { map ->
                    (0 until size).forEach { _ ->
                        map[parcel.readString()!!] = parcel.readString()!!
                    }
                }
            } else {
                null
            }
            val finalPrice = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                mutableMapOf<String, String>().also { map ->
                    (0 until size).forEach { _ ->
                        map[parcel.readString()!!] = parcel.readString()!!
                    }
                }
            } else {
                null
            }
            val ticketAmount = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                mutableMapOf<String, String>().also { map ->
                    (0 until size).forEach { _ ->
                        map[parcel.readString()!!] = parcel.readString()!!
                    }
                }
            } else {
                null
            }
            val couponCode = parcel.readString()
            val parkingTransactionId = parcel.readString()
            val onSiteTicketId = parcel.readString()
            val parkingStart = parcel.readString()
            val parkingEnd = parcel.readString()
            // This returns null only for a null list, but the writer always passes a non-null
            // list, so the !! below holds.
            val disclaimers = parcel.createStringArrayList()
            val status = parcel.readString()
            val embedded = TicketEmbedded.CREATOR.createFromParcel(parcel)
            // type, parkingStart, disclaimers and status come from non-null properties on the
            // write side, so !! fails only on a parcel that this class did not write.
            return Ticket(
                id = id,
                type = type!!,
                paymentMethodId = paymentMethodId,
                couponAmount = couponAmount,
                previousCreditApplied = previousCreditApplied,
                creditAmount = creditAmount,
                finalPrice = finalPrice,
                ticketAmount = ticketAmount,
                couponCode = couponCode,
                parkingTransactionId = parkingTransactionId,
                onSiteTicketId = onSiteTicketId,
                parkingStart = parkingStart!!,
                parkingEnd = parkingEnd,
                disclaimers = disclaimers!!,
                status = status!!,
                embedded = embedded
            )
        }

        /**
         * Array slots start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<out Ticket?> = arrayOfNulls(size)
    }
}
