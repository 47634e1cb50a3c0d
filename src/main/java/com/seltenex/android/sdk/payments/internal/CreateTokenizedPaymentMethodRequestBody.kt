/*
 * Declares the request body for creating a tokenized payment method; isDefault is the only
 * property without a default, and address maps to the geo_restricted_address key.
 */
package com.seltenex.android.sdk.payments.internal

import com.seltenex.android.sdk.common.AdyenPaymentInfo
import com.seltenex.android.sdk.payments.paymentmethod.Address
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateTokenizedPaymentMethodRequestBody(
    @Json(name = "label")
    val label: String = "",
    @Json(name = "is_default")
    val isDefault: Boolean,
    @Json(name = "captcha_token")
    val captchaToken: String? = null,
    @Json(name = "adyen_payment_info")
    val adyenPaymentInfo: AdyenPaymentInfo? = null,
    @Json(name = "geo_restricted_address")
    val address: Address? = null,
)
