/*
 * Request body for Google sign-in at the token endpoint, serialized by a generated Moshi adapter
 * under snake_case keys; scope and grant_type sit outside the constructor, so each instance sends
 * mobile and password unless reassigned.
 */
package com.ixlarix.android.sdk.auth.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class GoogleSignInRequestBody(
    @Json(name = "client_id")
    val clientId: String,
    @Json(name = "google_id_token")
    val googleIdToken: String,
    @Json(name = "customer_email")
    val customerEmail: String,
    @Json(name = "first_name")
    val firstName: String,
    @Json(name = "last_name")
    val lastName: String
) {

    @Json(name = "scope")
    internal var scope = "mobile"

    @Json(name = "grant_type")
    internal var grantType = "password"
}
