/*
 * Data class with one required, non-null email string, serialised as "email".
 */
package com.seltenex.android.sdk.account.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ForgotPasswordRequestBody(
  @Json(name = "email") val email: String
)
