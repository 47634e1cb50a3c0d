package com.seltenex.android.sdk.account.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body parameters for resetting a user's password.
 *
 * @property clientId the ID associated with the client application.
 * @property email the [String] representation for the user's email address.
 * @property password the [String] representation for the password.
 * @property passwordResetToken the [String] representation for the password reset token.
 */
@JsonClass(generateAdapter = true)
internal data class InternalResetPasswordRequestBody(
  @Json(name = "client_id")
  val clientId: String = "",
  @Json(name = "email")
  val email: String,
  @Json(name = "password")
  val password: String,
  @Json(name = "password_reset_token")
  val passwordResetToken: String,
) {

  // Sent with every request; defaults to "mobile".
  @Json(name = "scope")
  internal var scope: String = "mobile"
}
