/*
 * Carries the client id for a public token request; scope is a mutable property outside the
 * constructor that starts as mobile.
 */
package com.seltenex.android.sdk.auth.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body used when using the /v4/oauth/public_token endpoint.
 * */
@JsonClass(generateAdapter = true)
internal data class PublicTokenRequestBody(
    @Json(name = "client_id")
    var clientId: String
) {
    @Json(name = "scope")
    internal var scope: String = "mobile"
}
