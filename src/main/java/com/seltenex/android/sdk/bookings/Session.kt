/*
 * Holds the nullable OAuth credentials token from a session response, parcelable for Android
 * bundles and intents.
 */
package com.seltenex.android.sdk.bookings

import android.os.Parcelable
import com.seltenex.android.sdk.auth.token.Token
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Session(

    @Json(name = "oauth_credentials")
    val oauthCredentials : Token?

) : Parcelable
