/*
 * JSON request body for a booking preview: a quote id, a coupon auto-apply flag, and an optional
 * coupon code and add-on id list, both defaulting to null.
 */
package com.seltenex.android.sdk.bookings.internal

import com.seltenex.android.sdk.internal.adapters.StringIdsListQualifier
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class BookingPreviewRequestBody(
    @Json(name = "quote_id")
    val purchaseOptionId: String,

    @Json(name = "auto_apply_coupon")
    val autoApplyCoupon: Boolean,

    @Json(name = "coupon_code")
    val couponCode: String? = null,

    @StringIdsListQualifier
    @Json(name = "add_on_ids")
    val addOnOptionIds: List<String>? = null,
)
