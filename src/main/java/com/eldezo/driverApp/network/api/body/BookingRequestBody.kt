/*
 * Holds the fields of a booking request, which Moshi maps to the snake_case JSON keys named in
 * each @Json annotation, and which @Parcelize makes Parcelable so an Android component can pass it
 * to another in a Bundle or Intent.
 */
package com.eldezo.driverApp.network.api.body

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Callers must always supply quoteId, finalPrice, couponCode and autoApplyCoupon; couponCode is
 * nullable but has no default, so it must be passed, even as null. sendEmailConfirmation and
 * bookExtendedTimes default to true, and every other field defaults to null.
 */
@Parcelize
data class BookingRequestBody(
    @Json(name = "quote_id") val quoteId: String,
    @Json(name = "final_price") val finalPrice: String,
    @Json(name = "add_on_ids") val addOnIds: String? = null,
    @Json(name = "payment_method_nonce") val paymentMethodNonce: String? = null,
    @Json(name = "saved_payment_token") val savedPaymentToken: String? = null,
    @Json(name = "coupon_code") val couponCode: String?,
    @Json(name = "auto_apply_coupon") val autoApplyCoupon: Boolean,
    @Json(name = "meta_data") val metaData: String? = null,
    @Json(name = "session_id") val sessionId: String? = null,
    @Json(name = "legacy_affiliate_id") val legacyAffiliateId: String? = null,
    @Json(name = "plate_number") val plateNumber: String? = null,
    @Json(name = "vehicle_id") val vehicleId: Long? = null,
    @Json(name = "customer_id") val customerId: Long? = null,
    @Json(name = "customer_email") val email: String? = null,
    @Json(name = "customer_first_name") val customerFirstName: String? = null,
    @Json(name = "customer_last_name") val customerLastName: String? = null,
    @Json(name = "send_email_confirmation") val sendEmailConfirmation: Boolean = true,
    @Json(name = "expense_memo") val expenseMemo: String? = null,
    @Json(name = "venue_id") val venueId: Long? = null,
    @Json(name = "book_extended_times") val bookExtendedTimes: Boolean = true,
    @Json(name = "marketing_allowed") val isMarketingAllowed: Boolean? = null
) : Parcelable
