/*
 * Describes one add-on of a receipt, with a name, a map of quote prices and a list of item
 * strings, and can be read from JSON and sent as a Parcelable. writeToParcel emits the name, then
 * the quote-price count and pairs, then the item list. Creator reads those fields back in the same
 * order. Receipt calls both methods inline for each of its add-ons, so this order must stay in
 * step.
 */
package com.seltenex.android.sdk.ticket.receipt

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReceiptAddOn(
    @Json(name = "name")
    val name: String,
    @Json(name = "quote_price")
    val quotePrice: Map<String, String>,
    @Json(name = "items")
    val items: List<String> = listOf(),
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(quotePrice.size)
        for (e in quotePrice.entries) {
            dest.writeString(e.key)
            dest.writeString(e.value)
        }
        // writeStringList stores its own length ahead of the strings, and createStringArrayList
        // rebuilds the list from it; the !! on read holds because items is never null when
        // written.
        dest.writeStringList(items)
    }

    class Creator : Parcelable.Creator<ReceiptAddOn> {
        override fun createFromParcel(parcel: Parcel): ReceiptAddOn {
            val name = parcel.readString()!!
            val quotePriceSize = parcel.readInt()
            val quotePrice = mutableMapOf<String, String>()
            for (i in 0 until quotePriceSize) {
                quotePrice[parcel.readString()!!] = parcel.readString()!!
            }
            val items = parcel.createStringArrayList()!!
            return ReceiptAddOn(name, quotePrice, items)
        }

        override fun newArray(size: Int): Array<ReceiptAddOn?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReceiptAddOn> = Creator()
    }
}
