/*
 * Request payload carrying an optional coupon code, payment refund amount and authorization code,
 * each under a snake_case JSON key.
 */
package com.seltenex.android.sdk.bookings.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CouponApplyRequestBody (
  @Json(name = "coupon_code")
  val couponCode: String?,

  @Json(name = "payment_refund_amount")
  val paymentRefundAmount: String?,

  @Json(name = "authorization_code")
  val authorizationCode: String?
)
