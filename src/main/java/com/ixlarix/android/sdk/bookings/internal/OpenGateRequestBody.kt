/*
 * Body for openGate: an optional authorization code sent as authorization_code.
 */
package com.ixlarix.android.sdk.bookings.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class OpenGateRequestBody(
  @Json(name = "authorization_code") val authorizationCode: String?
)
