/*
 * Moshi JSON body with a suggestions flag and an optional authorization code and end time, both
 * plain strings, made parcelable by @Parcelize.
 */
package com.eldezo.driverApp.network.api.body

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ExtendPreviewRequestBody(
    @Json(name = "include_suggestions")
    val includeSuggestions: Boolean,

    @Json(name = "authorization_code")
    val authorizationCode: String?,

    @Json(name = "end_time")
    val endTime: String?
): Parcelable
