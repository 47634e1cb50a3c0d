package com.ixlarix.android.sdk.payments.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request body to update a business profile
 */
@JsonClass(generateAdapter = true)
internal data class UpdateBusinessProfileRequestBody(
    /**
     * The email address of the business profile
     */
    @Json(name = "email")
    val email: String,
    @Json(name = "captcha_token")
    val captchaToken: String? = null
)
