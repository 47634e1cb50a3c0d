/*
 * Holds a purchase receipt read from JSON through the @Json key names, and can be passed between
 * Android components as a Parcelable. Amounts are string-to-string maps, and only couponCode may
 * be null.
 */
package com.eldezo.driverApp.network.model

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReceiptModel(
    @Json(name = "coupon_amount") val couponAmount: Map<String, String>,
    @Json(name = "final_price") val finalPrice: Map<String, String>,
    @Json(name = "purchase_time") val purchaseTime: String,
    @Json(name = "quote_price") val quotePrice: Map<String, String>,
    @Json(name = "subtotal") val subtotal: Map<String, String>,
    @Json(name = "user_credit_amount") val userCreditAmount: Map<String, String>,
    @Json(name = "coupon_code") val couponCode: String?,
) : Parcelable
