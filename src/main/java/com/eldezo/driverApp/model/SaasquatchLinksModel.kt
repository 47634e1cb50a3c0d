/*
 * Holds three share links read from JSON keys whose names differ from the property names; it can
 * also be parcelled.
 */
package com.eldezo.driverApp.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Each link defaults to an empty string, which the adapter keeps when a key is absent.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class SaasquatchLinksModel(
        @Json(name = "mobileEmailShareLink")
        val email: String = "",
        @Json(name = "mobileFacebookShareLink")
        val facebook: String = "",
        @Json(name = "mobileTwitterShareLink")
        val twitter: String = ""
) : Parcelable
