/*
 * Holds a JSON request body in which quote_id and final_price are required. Every other field has
 * a default: send_email_confirmation is true, and the rest are null. Because of generateAdapter =
 * true, Moshi fills these defaults for keys missing from parsed JSON.
 */
package com.ixlarix.android.sdk.bookings.internal

import com.ixlarix.android.sdk.common.AdyenPaymentInfo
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
