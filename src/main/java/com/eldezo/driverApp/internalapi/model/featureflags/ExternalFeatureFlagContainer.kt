/*
 * Holds the list of flags found under the JSON key "feature-flags" for one flag group.
 */
package com.eldezo.driverApp.internalapi.model.featureflags

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ExternalFeatureFlagContainer(
    @Json(name = "feature-flags")
    val featureFlags: List<ExternalFeatureFlag>
) : Parcelable
