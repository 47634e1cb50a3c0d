/*
 * Carries an optional Token, mapped to the JSON key oauth_credentials, as a Parcelable value
 * passed between Android components.
 */
package com.ixlarix.android.sdk.bookings

import android.os.Parcelable
import com.ixlarix.android.sdk.auth.token.Token
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Session(
        @Json(name = "oauth_credentials")
        val oauthCredentials: Token?
) : Parcelable
