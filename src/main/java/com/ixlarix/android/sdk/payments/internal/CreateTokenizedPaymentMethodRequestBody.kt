/*
 * Request body for creating a tokenized payment method. isDefault must be given, label defaults to
 * empty, and the captcha token and Adyen payment info default to null.
 */
package com.ixlarix.android.sdk.payments.internal

import com.ixlarix.android.sdk.common.AdyenPaymentInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateTokenizedPaymentMethodRequestBody(
    @Json(name = "label") val label: String = "",
    @Json(name = "is_default") val isDefault: Boolean,
    @Json(name = "captcha_token") val captchaToken: String? = null,
    @Json(name = "adyen_payment_info") val adyenPaymentInfo: AdyenPaymentInfo? = null,
)
