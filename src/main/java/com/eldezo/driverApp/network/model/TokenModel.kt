/*
 * Carries the access token with its expiry and creation values, read from snake_case JSON keys and
 * parcelable across Android components.
 */
package com.eldezo.driverApp.network.model

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

@Parcelize
data class TokenModel(
        @Json(name = "access_token") val bearerToken: String,
        @Json(name = "expires_in") val expiresIn: Long,
        @Json(name = "created_at") val createdAt: Long,
) : Parcelable
