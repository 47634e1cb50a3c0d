/*
 * Carries a refresh token for a token refresh request, with grant_type defaulting to refresh_token
 * outside the constructor.
 */
package com.ixlarix.android.sdk.auth.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefreshRequestBody(
    @Json(name = "refresh_token") val refreshToken: String
) {
    @Json(name = "grant_type") internal var grantType: String = "refresh_token"

}
