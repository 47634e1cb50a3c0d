/*
 * Moshi request body for a ticket preview. Only type and autoApplyCoupon lack defaults, so every
 * caller must pass both, though autoApplyCoupon may be null.
 */
package com.ixlarix.android.sdk.ticket.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class TicketPreviewRequestBody(
    @Json(name = "location_id") val locationId: String? = null,
    @Json(name = "external_location_id") val externalLocationid: String? = null,
    @Json(name = "external_ticket_type") val externalTicketType: String? = null,
    @Json(name = "coupon_code") val couponCode: String? = null,
    @Json(name = "type") val type: String,
    @Json(name = "auto_apply_coupon") val autoApplyCoupon: Boolean?,
    @Json(name = "external_ticket_id") val externalTicketId: String? = null
)
