/*
 * Request payload holding a single email value, serialized by Moshi under the key email.
 */
package com.ixlarix.android.sdk.account.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ForgotPasswordRequestBody(
    @Json(name = "email") val email: String,
)
