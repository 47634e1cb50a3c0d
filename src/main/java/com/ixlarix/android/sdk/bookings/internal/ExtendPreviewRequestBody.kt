/*
 * Request body for previewing a booking extension, with each property mapped to the JSON key in
 * its @Json annotation.
 */
package com.ixlarix.android.sdk.bookings.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ExtendPreviewRequestBody(
  @Json(name = "include_suggestions") val includeSuggestions: Boolean,
  @Json(name = "authorization_code") val authorizationCode: String?,
  @Json(name = "end_time") val endTime: String?
)
