/*
 * Data class whose types field defaults to a fixed comma-separated string, serialised as
 * integration_types.
 */
package com.seltenex.android.sdk.account.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class IntegrationTypesRequestBody(
  @Json(name = "integration_types") public val types: String = "ble_dalmedex,ble_flash"
)
