package com.ixlarix.android.sdk.payments.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A req body to make the update payment method network call.
 */
@JsonClass(generateAdapter = true)
internal data class UpdatePaymentMethodRequestBody(
    /**
     * Whether this payment method is set to be the default payment method or not.
     */
    @Json(name = "is_default")
    val isDefault: Boolean? = null,
    /**
     * The human-readable name of this payment method.
     */
    @Json(name = "label")
    val label: String? = null,

    @Json(name = "captcha_token")
    val captchaToken: String? = null
)
