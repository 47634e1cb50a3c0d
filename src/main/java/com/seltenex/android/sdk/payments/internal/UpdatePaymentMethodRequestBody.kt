/*
 * Request body for updating a payment method. Every field is nullable and defaults to null, so a
 * caller can build it with just the fields it changes.
 */
package com.seltenex.android.sdk.payments.internal

import com.seltenex.android.sdk.payments.paymentmethod.Address
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class UpdatePaymentMethodRequestBody(
    @Json(name = "is_default")
    val isDefault: Boolean? = null,

    @Json(name = "label")
    val label: String? = null,

    @Json(name = "captcha_token")
    val captchaToken: String? = null,

    @Json(name = "geo_restricted_address")
    val address: Address? = null
)
