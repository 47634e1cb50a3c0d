package com.eldezo.driverApp.network.api.body

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * @param savedPaymentToken Token of a saved payment method
 * @param nonceToken One-time token for paying
 * @param couponCode Promotional code
 */
@Parcelize
data class TicketRequestBody(@Json(name = "ticket_encoded_string") val encodedTicket: String,
                             @Json(name = "ticket_type") val ticketType: String,
                             @Json(name = "saved_payment_token") val savedPaymentToken: String?,
                             @Json(name = "payment_method_nonce") val nonceToken: String?,
                             @Json(name = "coupon_code") val couponCode: String?) : Parcelable
