/*
 * Immutable record for a temporary ticket, mapped field by field to snake_case JSON keys, with
 * only the payment method allowed to be null.
 */
package com.eldezo.driverApp.data.local.store.temptickets

import com.seltenex.android.sdk.location.Location
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TemporaryTicketEntity(
    @Json(name = "id") val id: Long,
    @Json(name = "integration_token") val integrationToken: String,
    @Json(name = "integration_type") val integrationType: String,
    @Json(name = "start_time") val startTime: String,
    @Json(name = "payment_method_id") val paymentMethodId: String?,
    @Json(name = "location") val location: Location
)
