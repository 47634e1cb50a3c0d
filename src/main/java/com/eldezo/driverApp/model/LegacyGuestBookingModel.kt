/*
 * A booking record read by Moshi from JSON, with authorization_code mapped to authorizationCode,
 * and parcelable for Android.
 */
package com.eldezo.driverApp.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class LegacyGuestBookingModel(
    val id: Long,
    @Json(name = "authorization_code") val authorizationCode: String,
    val duration: DurationModel
) : Parcelable
