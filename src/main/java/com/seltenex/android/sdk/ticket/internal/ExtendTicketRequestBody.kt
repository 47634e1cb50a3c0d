/*
 * Moshi-serializable body with three required string fields and no defaults, so every key must
 * appear in the JSON.
 */
package com.seltenex.android.sdk.ticket.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtendTicketRequestBody (
    @Json(name = "scheduled_end_quote_id")
    val scheduledEndQuoteId: String,
    @Json(name = "quote_ids")
    val quoteIds: String,
    @Json(name = "type")
    val type: String
)
