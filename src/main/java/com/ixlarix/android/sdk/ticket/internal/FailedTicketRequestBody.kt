/*
 * Holds a required amount string, a nullable token with no default, and nullable payment info that
 * defaults to null, each under its own JSON key.
 */
package com.ixlarix.android.sdk.ticket.internal

import com.ixlarix.android.sdk.common.AdyenPaymentInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FailedTicketRequestBody(
    @Json(name = "amount") val amount: String,
    @Json(name = "saved_payment_token") val savedPaymentToken: String?,
    @Json(name = "adyen_payment_info") val adyenPaymentInfo: AdyenPaymentInfo? = null,
)
