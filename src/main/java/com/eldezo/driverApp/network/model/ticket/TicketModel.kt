/*
 * Holds one parking ticket decoded by Moshi, whose @Json names map the API's snake_case keys, and
 * passes between Android components as a Parcelable. Amounts are string-keyed maps; they, the
 * payment method, coupon code and parking end may be null.
 */
package com.eldezo.driverApp.network.model.ticket

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes the parcel code from the constructor properties, so EmbeddedModel must be
 * parcelable too.
 */
@Parcelize
data class TicketModel(
    val id: Long,
    @Json(name = "payment_method_id") val paymentMethodId: String?,
    @Json(name = "coupon_amount") val couponAmount: Map<String, String>?,
    @Json(name = "credit_amount") val creditAmount: Map<String, String>?,
    @Json(name = "final_price") val finalPrice: Map<String, String>?,
    @Json(name = "ticket_amount") val ticketAmount: Map<String, String>?,
    @Json(name = "coupon_code") val couponCode: String?,
    @Json(name = "parking_transaction_id") val parkingTransactionId: String,
    @Json(name = "on_site_ticket_id") val onSiteTicketId: String,
    @Json(name = "parking_start") val parkingStart: String,
    @Json(name = "parking_end") val parkingEnd: String?,
    val status: String,
    @Json(name = "_embedded") val embedded: EmbeddedModel
) : Parcelable
