/*
 * Holds the client_id for a public token request, plus a scope that defaults to mobile.
 */
package com.ixlarix.android.sdk.auth.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PublicTokenRequestBody(
    @Json(name = "client_id") var clientId: String
) {
    @Json(name = "scope") internal var scope: String = "mobile"

}
