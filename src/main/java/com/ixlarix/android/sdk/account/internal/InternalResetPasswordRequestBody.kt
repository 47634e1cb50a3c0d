/*
 * Holds the password-reset request body; clientId defaults to empty, and scope lives outside the
 * constructor with "mobile" as its default.
 */
package com.ixlarix.android.sdk.account.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class InternalResetPasswordRequestBody(
    @Json(name = "client_id") val clientId: String = "",
    @Json(name = "email") val email: String,
    @Json(name = "password") val password: String,
    @Json(name = "password_reset_token") val passwordResetToken: String,
) {
    /**
     * Because scope is a body property, the generated adapter assigns it after construction and
     * always writes it.
     */
    @Json(name = "scope")
    internal var scope: String = "mobile"
}
