/*
 * Request body for updating a business profile: a required email and an optional captcha token.
 */
package com.seltenex.android.sdk.payments.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class UpdateBusinessProfileRequestBody(
    @Json(name = "email")
    val email: String,

    @Json(name = "captcha_token")
    val captchaToken: String? = null
)
