/*
 * Holds the fields for booking a quoted purchase option, and Moshi's generated adapter turns it
 * into a JSON object whose keys are the snake_case names given in each Json annotation. Only the
 * quote id and final price are required; every other field has a default, which is null for the
 * nullable ones.
 */
package com.seltenex.android.sdk.bookings.internal

import com.seltenex.android.sdk.bookings.AldabexFields
import com.seltenex.android.sdk.common.AdyenPaymentInfo
import com.seltenex.android.sdk.internal.adapters.StringIdsListQualifier
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The autoApplyCoupon default reads couponCode, so couponCode must stay declared before it. A null
 * or blank code such as "  " gives true, while "SAVE10" gives false unless a value is passed
 * explicitly. The add-on id list is handled by the adapter chosen through StringIdsListQualifier
 * rather than the plain list adapter.
 */
@JsonClass(generateAdapter = true)
data class BookingRequestBody(
    @param:Json(name = "quote_id") val purchaseOptionId: String,
    @param:Json(name = "final_price") val finalPrice: String,
    @param:Json(name = "add_on_ids")
    @param:StringIdsListQualifier
    val addOnOptionIds: List<String>? = null,
    @param:Json(name = "payment_method_nonce") val paymentMethodNonce: String? = null,
    @param:Json(name = "saved_payment_token") val paymentMethodId: String? = null,
    @param:Json(name = "coupon_code") val couponCode: String? = null,
    @param:Json(name = "auto_apply_coupon") val autoApplyCoupon: Boolean = couponCode.isNullOrBlank(),
    @param:Json(name = "plate_number") val plateNumber: String? = null,
    @param:Json(name = "vehicle_id") val vehicleId: Long? = null,
    @param:Json(name = "customer_email") val email: String? = null,
    @param:Json(name = "send_email_confirmation") val sendEmailConfirmation: Boolean = true,
    @param:Json(name = "expense_memo") val expenseMemo: String? = null,
    @param:Json(name = "venue_id") val venueId: Long? = null,
    @param:Json(name = "book_extended_times") val bookExtendedTimes: Boolean = true,
    @param:Json(name = "marketing_allowed") val isMarketingAllowed: Boolean? = null,
    @param:Json(name = "aldabex_fields") val aldabexFields: AldabexFields? = null,
    @param:Json(name = "adyen_payment_info") val adyenPaymentInfo: AdyenPaymentInfo? = null,
    @param:Json(name = "space_identifier") val spaceIdentifier: String? = null,
    @param:Json(name = "event_id") val eventId: Long? = null,
    @param:Json(name = "phone_number") val phoneNumber: String? = null,
    @param:Json(name = "save_credit_card") val saveCreditCard: Boolean = false,
)
