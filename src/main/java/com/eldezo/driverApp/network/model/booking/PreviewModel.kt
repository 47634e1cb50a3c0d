/*
 * Carries a booking price preview parsed by Moshi from snake_case JSON keys, with each amount kept
 * as a string-to-string map rather than a number.
 */
package com.eldezo.driverApp.network.model.booking

import android.os.Parcelable
import com.eldezo.driverApp.network.model.ticket.preview.WarningModel
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Subtotal needs no Json name because its property name already matches the key; couponCode and
 * error are the only fields that may be null.
 */
@Parcelize
data class PreviewModel(
    @field:Json(name = "quote_price") val quotePrice: Map<String, String>,
    val subtotal: Map<String, String>,
    @field:Json(name = "final_price") val finalPrice: Map<String, String>,
    @field:Json(name = "user_credit_amount") val userCreditAmount: Map<String, String>,
    @field:Json(name = "coupon_amount") val couponAmount: Map<String, String>,
    @field:Json(name = "coupon_code") val couponCode: String?,
    @field:Json(name = "prior_payment") val priorPayment: Map<String, String>,
    @field:Json(name = "error") val error: WarningModel?
) : Parcelable
