/*
 * Holds the JSON body for a booking preview: the quote id, whether to auto-apply a coupon, and an
 * optional coupon code and add-on ids.
 */
package com.eldezo.driverApp.network.api.body

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Coupon code and add-on ids default to null, so callers need only supply the quote id and flag.
 */
@Parcelize
data class BookingPreviewRequestBody(
        @field:Json(name = "quote_id")
        val quoteId: String,

        @field:Json(name = "auto_apply_coupon")
        val autoApplyCoupon: Boolean,

        @field:Json(name = "coupon_code")
        val couponCode: String? = null,

        @field:Json(name = "add_on_ids")
        val addOnIds: String? = null
) : Parcelable
