/*
 * Holds the request body for buying an OSL ticket, serialized under snake_case JSON names; both id
 * lists go through StringIdsListQualifier, and type defaults to "osl" to mark the kind of body.
 */
package com.seltenex.android.sdk.ticket.internal

import com.seltenex.android.sdk.internal.adapters.StringIdsListQualifier
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class OslTicketRequestBody(
	@Json(name = "location_id") val locationId: String,
	@StringIdsListQualifier @Json(name = "quote_ids") val quoteIds: List<String>,
	@Json(name = "scheduled_end_quote_id") val scheduledEndQuoteId: String?,
	@Json(name = "vehicle_id") val vehicleId: Long,
	@Json(name = "saved_payment_token") val savedPaymentToken: String?,
	@StringIdsListQualifier @Json(name = "add_on_ids") val addOnIds: List<String>? = null,
	@Json(name = "coupon_code") val couponCode: String?,
	@Json(name = "type") val type: String = "osl",
)
