/*
 * Request payload with one integration_types string, which defaults to a fixed comma-separated
 * list when not given.
 */
package com.ixlarix.android.sdk.account.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class IntegrationTypesRequestBody(
    @Json(name = "integration_types") val types: String = "ble_dalmedex,ble_flash",
)
