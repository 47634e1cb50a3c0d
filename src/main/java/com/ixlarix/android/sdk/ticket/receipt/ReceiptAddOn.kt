/*
 * Holds one named add-on line of a receipt, with its price map and item strings, readable by Moshi
 * and parcelable.
 */
package com.ixlarix.android.sdk.ticket.receipt

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true, generator = "")
data class ReceiptAddOn(
    @Json(name = "name")
    val name: String,
    @Json(name = "quote_price")
    val quotePrice: Map<String, String>,
    @Json(name = "items")
    val items: List<String> = emptyList()
) : Parcelable
