/*
 * Holds a booking price preview: six string-to-string maps of amounts, an optional coupon code, an
 * optional warning and a list of fees, readable from JSON by PreviewJsonAdapter and passable in
 * Android parcels.
 */
package com.ixlarix.android.sdk.bookings

import android.os.Parcelable
import com.ixlarix.android.sdk.common.Fee
import com.ixlarix.android.sdk.common.Warning
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Only couponCode and error lack defaults, so every caller must pass them, though null is allowed
 * for both.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Preview(
    @Json(name = "quote_price") val quotePrice: Map<String, String> = HashMap(),
    @Json(name = "subtotal") val subtotal: Map<String, String> = HashMap(),
    @Json(name = "final_price") val finalPrice: Map<String, String> = HashMap(),
    @Json(name = "user_credit_amount") val userCreditAmount: Map<String, String> = HashMap(),
    @Json(name = "coupon_amount") val couponAmount: Map<String, String> = HashMap(),
    @Json(name = "coupon_code") val couponCode: String?,
    @Json(name = "prior_payment") val priorPayment: Map<String, String> = HashMap(),
    @Json(name = "error") val error: Warning?,
    @Json(name = "fees") val fees: List<Fee> = emptyList()
) : Parcelable
