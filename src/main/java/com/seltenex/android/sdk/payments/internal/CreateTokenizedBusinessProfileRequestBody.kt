/*
 * Declares the request body for creating a tokenized business profile, with each property bound to
 * a snake_case JSON key; email is the only property without a default.
 */
package com.seltenex.android.sdk.payments.internal

import com.seltenex.android.sdk.common.AdyenPaymentInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateTokenizedBusinessProfileRequestBody(
    @Json(name = "email")
    val email: String,
    @Json(name = "label")
    val label: String = "",
    @Json(name = "captcha_token")
    val captchaToken: String? = null,
    @Json(name = "adyen_payment_info")
    val adyenPaymentInfo: AdyenPaymentInfo? = null,
)
