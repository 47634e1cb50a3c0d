/*
 * Holds the JSON body for a booking request, mapping each Kotlin property to a snake_case key
 * through its @Json name so Moshi can serialize it with a generated adapter.
 */
package com.ixlarix.android.sdk.bookings.internal

import com.ixlarix.android.sdk.bookings.AldabexFields
import com.ixlarix.android.sdk.common.AdyenPaymentInfo
import com.ixlarix.android.sdk.internal.adapters.StringIdsListQualifier
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's code generation builds this class's adapter at compile time and keeps Kotlin defaults
 * for absent keys. autoApplyCoupon defaults from couponCode: null or blank gives true, while
 * "SAVE10" gives false, unless a caller passes it explicitly. sendEmailConfirmation and
 * bookExtendedTimes default to true. addOnOptionIds is read and written through the adapter that
 * StringIdsListQualifier selects.
 */
@JsonClass(generateAdapter = true)
internal data class BookingRequestBody(
  @Json(name = "quote_id") val purchaseOptionId: String,
  @Json(name = "final_price") val finalPrice: String,
  @StringIdsListQualifier
  @Json(name = "add_on_ids")
  val addOnOptionIds: List<String>? = null,
  @Json(name = "payment_method_nonce") val paymentMethodNonce: String? = null,
  @Json(name = "saved_payment_token") val paymentMethodId: String? = null,
  @Json(name = "coupon_code") val couponCode: String? = null,
  @Json(name = "auto_apply_coupon") val autoApplyCoupon: Boolean = couponCode.isNullOrBlank(),
  @Json(name = "plate_number") val plateNumber: String? = null,
  @Json(name = "vehicle_id") val vehicleId: Long? = null,
  @Json(name = "customer_email") val email: String? = null,
  @Json(name = "send_email_confirmation") val sendEmailConfirmation: Boolean = true,
  @Json(name = "expense_memo") val expenseMemo: String? = null,
  @Json(name = "venue_id") val venueId: Long? = null,
  @Json(name = "book_extended_times") val bookExtendedTimes: Boolean = true,
  @Json(name = "marketing_allowed") val isMarketingAllowed: Boolean? = null,
  @Json(name = "aldabex_fields") val aldabexFields: AldabexFields? = null,
  @Json(name = "adyen_payment_info") val adyenPaymentInfo: AdyenPaymentInfo? = null,
  @Json(name = "space_identifier") val spaceIdentifier: String? = null
)
