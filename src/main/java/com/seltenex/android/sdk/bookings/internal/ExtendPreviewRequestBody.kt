/*
 * JSON payload for an extend preview request, in which includeSuggestions is required while the
 * authorization code and end time may be null.
 */
package com.seltenex.android.sdk.bookings.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ExtendPreviewRequestBody(
  @Json(name = "include_suggestions")
  val includeSuggestions: Boolean,
  @Json(name = "authorization_code")
  val authorizationCode: String?,
  @Json(name = "end_time")
  val endTime: String?,
)
