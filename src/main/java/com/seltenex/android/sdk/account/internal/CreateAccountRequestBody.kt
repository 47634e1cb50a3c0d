package com.seltenex.android.sdk.account.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request body for creating an account.
 *
 * [captchaToken] defaults to null and [isPasswordless] defaults to false.
 */
@JsonClass(generateAdapter = true)
internal data class CreateAccountRequestBody(
  @Json(name = "email") val email: String?,
  @Json(name = "first_name") val firstName: String?,
  @Json(name = "last_name") val lastName: String?,
  @Json(name = "password") val password: String?,
  @Json(name = "phone_number") val phoneNumber: String?,
  @Json(name = "marketing_allowed") val isMarketingAllowed: Boolean,
  @Json(name = "captcha_token") val captchaToken: String? = null,
  @Json(name = "passwordless") val isPasswordless: Boolean = false
)
