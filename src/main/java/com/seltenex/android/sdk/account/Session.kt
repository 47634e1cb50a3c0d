/*
 * A Parcelable, Moshi-mapped wrapper around an optional OAuth Token read from oauth_credentials.
 */
package com.seltenex.android.sdk.account

import android.os.Parcelable
import com.seltenex.android.sdk.auth.token.Token
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Session(
    @Json(name = "oauth_credentials")
    val oauthCredentials: Token?
) : Parcelable
