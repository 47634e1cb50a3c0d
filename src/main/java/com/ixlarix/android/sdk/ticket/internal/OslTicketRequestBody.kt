/*
 * Holds the JSON body sent by the OslTicketRequestBody overload of purchaseTicket. type defaults
 * to "osl" and addOnIds defaults to null, while couponCode is nullable but has no default, so
 * callers must always pass it.
 */
package com.ixlarix.android.sdk.ticket.internal

import com.ixlarix.android.sdk.internal.adapters.StringIdsListQualifier
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OslTicketRequestBody(
  @Json(name = "location_id")
  val locationId: String,
  @Json(name = "quote_ids")
  @StringIdsListQualifier
  val quoteIds: List<String>,
  @Json(name = "scheduled_end_quote_id")
  val scheduledEndQuoteId: String,
  @Json(name = "vehicle_id")
  val vehicleId: Long,
  @Json(name = "saved_payment_token")
  val savedPaymentToken: String,
  @Json(name = "add_on_ids")
  @StringIdsListQualifier
  val addOnIds: List<String>? = null,
  @Json(name = "coupon_code")
  val couponCode: String?,
  @Json(name = "type")
  val type: String = "osl",
)
