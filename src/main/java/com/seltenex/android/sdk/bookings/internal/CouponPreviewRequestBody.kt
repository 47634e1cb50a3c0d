/*
 * Request payload with an optional coupon code and authorization code, serialized under snake_case
 * JSON keys.
 */
package com.seltenex.android.sdk.bookings.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CouponPreviewRequestBody(
  @Json(name = "coupon_code")
  val couponCode: String?,

  @Json(name = "authorization_code")
  val authorizationCode: String?
)
