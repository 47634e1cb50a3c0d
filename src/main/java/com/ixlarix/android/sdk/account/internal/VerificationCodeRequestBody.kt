/*
 * Pairs a phone number with a verification code for a request body. Both fields are required and
 * non-null.
 */
package com.ixlarix.android.sdk.account.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class VerificationCodeRequestBody(
  @Json(name = "phone_number")
  val phoneNumber: String,
  @Json(name = "verification_code")
  val verificationCode: String
)
