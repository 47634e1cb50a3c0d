package com.seltenex.android.sdk.account.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body parameters for an [DalmedexGate].
 *
 * @property siteId the [String] representation for the site ID of this gate.
 * @property nodeId the [String] representation for the node ID of this gate.
 * @property accessCode the [String] representation for the access code associated with this gate.
 */
@JsonClass(generateAdapter = true)
internal data class OpenDalmedexGateRequestBody(
  @Json(name = "site_id")
  val siteId: String,
  @Json(name = "node_id")
  val nodeId: String,
  @Json(name = "access_code")
  val accessCode: String,
)
