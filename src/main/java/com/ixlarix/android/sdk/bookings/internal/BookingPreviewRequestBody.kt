/*
 * Carries a booking preview request as JSON keys; quote_id and auto_apply_coupon are required,
 * while the coupon code and add-on id list default to null when omitted.
 */
package com.ixlarix.android.sdk.bookings.internal

import com.ixlarix.android.sdk.internal.adapters.StringIdsListQualifier
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class BookingPreviewRequestBody(
    @Json(name = "quote_id") val purchaseOptionId: String,
    @Json(name = "auto_apply_coupon") val autoApplyCoupon: Boolean,
    @Json(name = "coupon_code") val couponCode: String? = null,
    @StringIdsListQualifier
    @Json(name = "add_on_ids") val addOnOptionIds: List<String>? = null,
)
