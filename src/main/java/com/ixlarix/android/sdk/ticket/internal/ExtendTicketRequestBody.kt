/*
 * Holds three required strings, each under its snake_case JSON key; none has a default, so all
 * must be supplied.
 */
package com.ixlarix.android.sdk.ticket.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtendTicketRequestBody(
    @Json(name = "scheduled_end_quote_id") val scheduledEndQuoteId: String,
    @Json(name = "quote_ids") val quoteIds: String,
    @Json(name = "type") val type: String,
)
