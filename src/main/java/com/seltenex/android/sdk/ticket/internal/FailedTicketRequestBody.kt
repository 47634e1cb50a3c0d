/*
 * Moshi-serializable body with a required amount string, a nullable token that has no default, and
 * a payment info that defaults to null.
 */
package com.seltenex.android.sdk.ticket.internal

import com.seltenex.android.sdk.common.AdyenPaymentInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FailedTicketRequestBody (
    @Json(name = "amount")
    val amount: String,
    @Json(name = "saved_payment_token")
    val savedPaymentToken: String?,
    @Json(name = "adyen_payment_info")
    val adyenPaymentInfo: AdyenPaymentInfo? = null
)
