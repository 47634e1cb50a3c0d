/*
 * Holds the credentials for a password login request as JSON fields; grantType and scope sit
 * outside the constructor with fixed defaults.
 */
package com.ixlarix.android.sdk.auth.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginRequestBody(
    @Json(name = "client_id") val clientId: String = "",
    @Json(name = "customer_email") val email: String,
    @Json(name = "customer_password") val password: String
) {
    @Json(name = "grant_type") internal var grantType: String = "password"

    @Json(name = "scope") internal var scope: String = "mobile"

}
