/*
 * Wraps the Android flag group under the JSON key "android" as the top-level Parcelable
 * configuration.
 */
package com.eldezo.driverApp.internalapi.model.featureflags

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ExternalFeatureFlagConfig(
    @Json(name = "android")
    val android: Android
) : Parcelable
