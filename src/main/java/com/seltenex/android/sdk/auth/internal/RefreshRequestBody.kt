package com.seltenex.android.sdk.auth.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body of a refresh token request: grant_type is always "refresh_token"
 * and the refresh_token is required.
 */
@JsonClass(generateAdapter = true)
internal data class RefreshRequestBody(
    @Json(name = "refresh_token")
    val refreshToken: String
) {
    /**
     * A mutable property outside the constructor, so it always serializes as "refresh_token"
     * unless a parsed body overrides it.
     */
    @Json(name = "grant_type")
    internal var grantType = "refresh_token"
}
