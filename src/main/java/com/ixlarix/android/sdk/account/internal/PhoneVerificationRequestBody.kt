/*
 * Carries the phone number that starts phone verification, sent under the key phone_number.
 */
package com.ixlarix.android.sdk.account.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PhoneVerificationRequestBody(
    @Json(name = "phone_number") val phoneNumber: String
)
