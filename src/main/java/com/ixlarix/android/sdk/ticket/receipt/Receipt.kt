/*
 * Holds a purchase receipt that Moshi decodes from snake_case JSON keys and that can be passed
 * between Android components as a Parcelable.
 */
package com.ixlarix.android.sdk.ticket.receipt

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The amounts are string-to-string maps, and couponCode and paymentType may be null. addOns is the
 * only property with a default value, so a receipt without add-ons gets an empty list.
 */
@Parcelize
@JsonClass(generateAdapter = true, generator = "")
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
    val addOns: List<ReceiptAddOn> = emptyList(),
    @Json(name = "purchase_time")
    val purchaseTime: String,
    @Json(name = "payment_type")
    val paymentType: String?
) : Parcelable
