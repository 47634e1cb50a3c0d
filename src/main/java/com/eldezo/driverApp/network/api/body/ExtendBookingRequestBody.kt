/*
 * Moshi JSON body with a quote id, final price and an optional saved payment token and payment
 * nonce; @Parcelize makes it parcelable.
 */
package com.eldezo.driverApp.network.api.body

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * paymentMethodId is sent under saved_payment_token, and email confirmation is true unless a
 * caller passes false.
 */
@Parcelize
data class ExtendBookingRequestBody(
    @Json(name = "quote_id")
    val quoteId: String,

    @Json(name = "final_price")
    val finalPrice: String,

    @Json(name = "saved_payment_token")
    val paymentMethodId: String?,

    @Json(name = "payment_method_nonce")
    val paymentNonce: String?,

    @Json(name = "send_email_confirmation")
    val sendEmailConfirmation: Boolean = true
): Parcelable
