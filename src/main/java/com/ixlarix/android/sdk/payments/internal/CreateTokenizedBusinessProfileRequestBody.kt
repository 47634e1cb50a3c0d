/*
 * Request body for creating a tokenized business profile. Email is required, label defaults to
 * empty, and the captcha token and Adyen payment info default to null.
 */
package com.ixlarix.android.sdk.payments.internal

import com.ixlarix.android.sdk.common.AdyenPaymentInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateTokenizedBusinessProfileRequestBody(
    @Json(name = "email") val email: String,
    @Json(name = "label") val label: String = "",
    @Json(name = "captcha_token") val captchaToken: String? = null,
    @Json(name = "adyen_payment_info") val adyenPaymentInfo: AdyenPaymentInfo? = null
)
