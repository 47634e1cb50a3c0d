/*
 * Holds a single type string, defaulting to "osl", read and written under the JSON key type.
 */
package com.ixlarix.android.sdk.ticket.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CloseTicketRequestBody(
    @Json(name = "type") val type: String = "osl"
)
