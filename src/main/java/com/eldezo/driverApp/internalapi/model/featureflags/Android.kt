/*
 * Groups two feature-flag containers, bound to the JSON keys "bp" and "pw", into one Parcelable
 * value.
 */
package com.eldezo.driverApp.internalapi.model.featureflags

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Android(
    @Json(name = "bp")
    val bestparking: ExternalFeatureFlagContainer,
    @Json(name = "pw")
    val eldezo: ExternalFeatureFlagContainer
) : Parcelable
