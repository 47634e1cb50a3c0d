/*
 * Request body holding one phone number, sent under the JSON key phone_number.
 */
package com.seltenex.android.sdk.account.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PhoneVerificationRequestBody(
  @Json(name = "phone_number") val phoneNumber: String
)
