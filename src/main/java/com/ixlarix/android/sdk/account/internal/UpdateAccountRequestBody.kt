/*
 * Carries the optional account fields for an update request. Each one defaults to null and has a
 * snake_case JSON name, and marketing_allowed is the only boolean.
 */
package com.ixlarix.android.sdk.account.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class UpdateAccountRequestBody(
  @Json(name = "email")
  val email: String? = null,
  @Json(name = "first_name")
  val firstName: String? = null,
  @Json(name = "last_name")
  val lastName: String? = null,
  @Json(name = "password")
  val password: String? = null,
  @Json(name = "phone_number")
  val phoneNumber: String? = null,
  @Json(name = "marketing_allowed")
  val isMarketingAllowed: Boolean? = null
)
