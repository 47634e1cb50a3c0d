/*
 * Moshi-serializable body holding one type string, which takes its constructor default when the
 * JSON omits it.
 */
package com.seltenex.android.sdk.ticket.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CloseTicketRequestBody (
    @Json(name = "type")
    val type: String = "osl"
)
