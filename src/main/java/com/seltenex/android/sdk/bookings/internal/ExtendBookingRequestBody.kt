/*
 * Request payload for extending a booking, mapping each property to a snake_case JSON key, so
 * purchaseOptionId travels as "quote_id" and paymentMethodId as "saved_payment_token". Only the
 * first two fields lack a default, and sendEmailConfirmation defaults to true.
 */
package com.seltenex.android.sdk.bookings.internal

import com.seltenex.android.sdk.common.AdyenPaymentInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ExtendBookingRequestBody(
  @Json(name = "quote_id")
  val purchaseOptionId: String,
  @Json(name = "final_price")
  val finalPrice: String,
  @Json(name = "saved_payment_token")
  val paymentMethodId: String? = null,
  @Json(name = "authorization_code")
  val authorizationCode: String? = null,
  @Json(name = "send_email_confirmation")
  val sendEmailConfirmation: Boolean = true,
  @Json(name = "adyen_payment_info")
  val adyenPaymentInfo: AdyenPaymentInfo? = null,
  @Json(name = "payment_method_nonce")
  val paymentMethodNonce: String? = null,
)
