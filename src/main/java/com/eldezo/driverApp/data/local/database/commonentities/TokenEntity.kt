/*
 * An access token record with its lifetime, its creation time and an optional refresh token,
 * mapped to Room columns and JSON.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import androidx.room.ColumnInfo
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenEntity(
    @ColumnInfo(name = "access_token") val bearerToken: String,
    @ColumnInfo(name = "expires_in") val expiresIn: Long,
    @ColumnInfo(name = "created_at") val createdAt: Long,
    @ColumnInfo(name = "refresh_token") val refreshToken: String? = null,
)
