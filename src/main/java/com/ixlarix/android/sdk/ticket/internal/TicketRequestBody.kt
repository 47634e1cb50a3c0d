/*
 * Holds the ten fields of a ticket request body, each mapped by Moshi to the JSON key named in its
 * @Json annotation.
 */
package com.ixlarix.android.sdk.ticket.internal

import com.ixlarix.android.sdk.common.AdyenPaymentInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The first four parameters have no default and must be passed, even if null; the last six default
 * to null, which the generated adapter honours through its bit mask.
 */
@JsonClass(generateAdapter = true)
internal data class TicketRequestBody(
    @Json(name = "ticket_encoded_string")
    val encodedTicket: String?,
    @Json(name = "ticket_type")
    val ticketType: String?,
    @Json(name = "saved_payment_token")
    val savedPaymentToken: String?,
    @Json(name = "coupon_code")
    val couponCode: String?,
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "external_ticket_id")
    val externalTicketId: String? = null,
    @Json(name = "final_price")
    val finalPrice: String? = null,
    @Json(name = "location_id")
    val locationId: String? = null,
    @Json(name = "customer_email")
    val customerEmail: String? = null,
    @Json(name = "adyen_payment_info")
    val adyenPaymentInfo: AdyenPaymentInfo? = null
)
