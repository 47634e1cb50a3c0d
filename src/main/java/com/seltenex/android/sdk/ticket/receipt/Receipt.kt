/*
 * Holds a purchase receipt read from JSON through Moshi, with snake_case keys mapped to
 * properties, and lets it pass between Android components as a Parcelable. writeToParcel flattens
 * every field in a fixed order, and Creator.createFromParcel reads the fields back in that same
 * order to rebuild the object. In the middle of that sequence, add-ons are handed to
 * ReceiptAddOn's own parcel methods. Any change to one sequence needs the matching change in the
 * other.
 */
package com.seltenex.android.sdk.ticket.receipt

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Receipt(
    @Json(name = "user_credit_amount")
    val userCreditAmount: Map<String, String>,
    @Json(name = "quote_price")
    val quotePrice: Map<String, String>,
    @Json(name = "subtotal")
    val subtotal: Map<String, String>,
    @Json(name = "final_price")
    val finalPrice: Map<String, String>,
    @Json(name = "coupon_code")
    val couponCode: String?,
    @Json(name = "coupon_amount")
    val couponAmount: Map<String, String>,
    @Json(name = "add_ons")
    val addOns: List<ReceiptAddOn> = listOf(),
    @Json(name = "purchase_time")
    val purchaseTime: String,
    @Json(name = "payment_type")
    val paymentType: String?,
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor that would need special parcel handling.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each map is written as its entry count, then key and value strings in the map's
        // iteration order; for example {a=1, b=2} becomes 2, "a", "1", "b", "2", and an empty map
        // is just 0.
        dest.writeInt(userCreditAmount.size)
        for (e in userCreditAmount.entries) {
            dest.writeString(e.key)
            dest.writeString(e.value)
        }
        dest.writeInt(quotePrice.size)
        for (e in quotePrice.entries) {
            dest.writeString(e.key)
            dest.writeString(e.value)
        }
        dest.writeInt(subtotal.size)
        for (e in subtotal.entries) {
            dest.writeString(e.key)
            dest.writeString(e.value)
        }
        dest.writeInt(finalPrice.size)
        for (e in finalPrice.entries) {
            dest.writeString(e.key)
            dest.writeString(e.value)
        }
        // couponCode may be null; writeString records a null and readString returns it as null, so
        // no extra presence flag is needed.
        dest.writeString(couponCode)
        dest.writeInt(couponAmount.size)
        for (e in couponAmount.entries) {
            dest.writeString(e.key)
            dest.writeString(e.value)
        }
        // Add-ons are preceded only by their count, not a byte length, and each one writes itself
        // inline, so ReceiptAddOn's reader must consume exactly what its writer emitted or every
        // later field here is misread.
        dest.writeInt(addOns.size)
        for (e in addOns) {
            e.writeToParcel(dest, flags)
        }
        // purchaseTime is non-null and is read back with !!, while paymentType stays nullable like
        // couponCode.
        dest.writeString(purchaseTime)
        dest.writeString(paymentType)
    }

    class Creator : Parcelable.Creator<Receipt> {
        override fun createFromParcel(parcel: Parcel): Receipt {
            // Reads mirror writeToParcel field for field; a mismatch in order or type shifts every
            // later value rather than failing at the point of the change.
            val userCreditAmountSize = parcel.readInt()
            val userCreditAmount = mutableMapOf<String, String>()
            for (i in 0 until userCreditAmountSize) {
                // Keys and values are asserted non-null, matching the non-null writes;
                // mutableMapOf keeps insertion order, so the rebuilt map iterates in the order the
                // source map was written.
                userCreditAmount[parcel.readString()!!] = parcel.readString()!!
            }
            val quotePriceSize = parcel.readInt()
            val quotePrice = mutableMapOf<String, String>()
            for (i in 0 until quotePriceSize) {
                quotePrice[parcel.readString()!!] = parcel.readString()!!
            }
            val subtotalSize = parcel.readInt()
            val subtotal = mutableMapOf<String, String>()
            for (i in 0 until subtotalSize) {
                subtotal[parcel.readString()!!] = parcel.readString()!!
            }
            val finalPriceSize = parcel.readInt()
            val finalPrice = mutableMapOf<String, String>()
            for (i in 0 until finalPriceSize) {
                finalPrice[parcel.readString()!!] = parcel.readString()!!
            }
            val couponCode = parcel.readString()
            val couponAmountSize = parcel.readInt()
            val couponAmount = mutableMapOf<String, String>()
            for (i in 0 until couponAmountSize) {
                couponAmount[parcel.readString()!!] = parcel.readString()!!
            }
            val addOnsSize = parcel.readInt()
            val addOns = mutableListOf<ReceiptAddOn>()
            for (i in 0 until addOnsSize) {
                // Each add-on is read from the current parcel position by ReceiptAddOn's CREATOR,
                // which advances the parcel past that add-on.
                addOns.add(ReceiptAddOn.CREATOR.createFromParcel(parcel))
            }
            val purchaseTime = parcel.readString()!!
            val paymentType = parcel.readString()
            return Receipt(
                userCreditAmount,
                quotePrice,
                subtotal,
                finalPrice,
                couponCode,
                couponAmount,
                addOns,
                purchaseTime,
                paymentType,
            )
        }

        override fun newArray(size: Int): Array<Receipt?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Receipt> = Creator()
    }
}
