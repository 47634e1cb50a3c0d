/*
 * Body for updating a ticket: the coupon and saved payment token are optional and default to null,
 * while type is a required non-null string.
 */
package com.seltenex.android.sdk.ticket.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class UpdateTicketRequestBody(
    @Json(name = "coupon_code")
    val couponCode: String? = null,
    @Json(name = "saved_payment_token")
    val savedPaymentToken: String? = null,
    @Json(name = "type")
    val type: String
)
