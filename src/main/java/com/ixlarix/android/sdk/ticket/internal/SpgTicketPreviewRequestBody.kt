/*
 * Moshi request body for a ticket preview; the encoded ticket and its type are required, while the
 * coupon code may be null.
 */
package com.ixlarix.android.sdk.ticket.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SpgTicketPreviewRequestBody(
    @Json(name = "ticket_encoded_string") val ticketEncodedString: String,
    @Json(name = "ticket_type") val ticketType: String,
    @Json(name = "coupon_code") val couponCode: String?
)
