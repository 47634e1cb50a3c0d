/*
 * Describes a booking price preview read from JSON: several amounts held as string-to-string maps,
 * an optional coupon code, an optional warning and a list of fees. It can be passed through
 * Android parcels, and PreviewJsonAdapter reads and writes it.
 */
package com.seltenex.android.sdk.bookings

import android.os.Parcelable
import com.seltenex.android.sdk.common.Fee
import com.seltenex.android.sdk.common.Warning
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Only couponCode and error have no defaults, so every caller must supply them explicitly.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Preview (

    @Json(name = "quote_price")
    val quotePrice : Map<String, String> = hashMapOf(),

    @Json(name = "subtotal")
    val subtotal : Map<String, String> = hashMapOf(),

    @Json(name = "final_price")
    val finalPrice : Map<String, String> = hashMapOf(),

    @Json(name = "user_credit_amount")
    val userCreditAmount : Map<String, String> = hashMapOf(),

    @Json(name = "coupon_amount")
    val couponAmount : Map<String, String> = hashMapOf(),

    @Json(name = "coupon_code")
    val couponCode : String?,

    @Json(name = "prior_payment")
    val priorPayment : Map<String, String> = hashMapOf(),

    @Json(name = "error")
    val error : Warning?,

    @Json(name = "fees")
    val fees : List<Fee> = listOf()

) : Parcelable
