/*
 * Parcelable token with a bearer string, expiry and creation values, mapped to access_token,
 * expires_in and created_at; none has a default.
 */
package com.seltenex.android.sdk.auth.token

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PublicToken internal constructor(
    @Json(name = "access_token")
    val bearerToken: String,
    @Json(name = "expires_in")
    val expiresIn: Long,
    @Json(name = "created_at")
    val createdAt: Long
) : Parcelable
