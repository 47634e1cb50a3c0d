/*
 * Holds the fields sent to the token endpoint with grant type password, where email, password,
 * phone number and verification code may each be null. Only clientId has a constructor default.
 * scope and grantType sit outside the constructor, start as mobile and password, and can be
 * reassigned.
 */
package com.seltenex.android.sdk.auth.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body used when using the /v4/oauth/token endpoint with grant type = password.
 * */
@JsonClass(generateAdapter = true)
internal data class LoginRequestBody(
    @Json(name = "client_id")
    val clientId: String = "",

    @Json(name = "customer_email")
    val email: String?,

    @Json(name = "customer_password")
    val password: String?,

    @Json(name = "phone_number")
    val phoneNumber: String?,

    @Json(name = "verification_code")
    val verificationCode: String?
) {

    @Json(name = "scope")
    internal var scope: String = "mobile"

    @Json(name = "grant_type")
    internal var grantType = "password"
}
