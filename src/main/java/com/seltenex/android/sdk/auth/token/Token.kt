/*
 * Holds a bearer string, expiry and creation values under the same JSON keys as PublicToken, plus
 * a refresh_token that may be null and defaults to null.
 */
package com.seltenex.android.sdk.auth.token

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Token internal constructor(
    @Json(name = "access_token")
    val bearerToken: String,
    @Json(name = "expires_in")
    val expiresIn: Long,
    @Json(name = "created_at")
    val createdAt: Long,
    @Json(name = "refresh_token")
    val refreshToken: String? = null
) : Parcelable
