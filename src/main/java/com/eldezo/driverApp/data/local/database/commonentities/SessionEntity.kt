/*
 * Holds one session's optional OAuth token, which Room embeds under "oauth_credentials_"-prefixed
 * column names and Moshi can serialize.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import androidx.room.Embedded
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionEntity(
    @Embedded(prefix = "oauth_credentials_")
    val oauthCredentials: TokenEntity?
)
