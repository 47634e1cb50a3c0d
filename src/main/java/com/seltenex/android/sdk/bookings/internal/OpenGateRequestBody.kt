/*
 * Request body that carries only the authorization code for a gate opening.
 */
package com.seltenex.android.sdk.bookings.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class OpenGateRequestBody(
    @Json(name = "authorization_code") val authorizationCode: String?
)
