/*
 * Carries the site, node and access-code strings for the gate-opening request; all three are
 * required.
 */
package com.ixlarix.android.sdk.account.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class OpenDalmedexGateRequestBody(
    @Json(name = "site_id") val siteId: String,
    @Json(name = "node_id") val nodeId: String,
    @Json(name = "access_code") val accessCode: String,
)
