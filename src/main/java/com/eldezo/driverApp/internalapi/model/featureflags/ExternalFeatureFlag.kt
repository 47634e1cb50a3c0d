/*
 * Describes one feature flag as a key string and its enabled state, read from matching JSON names.
 */
package com.eldezo.driverApp.internalapi.model.featureflags

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ExternalFeatureFlag(
    @Json(name = "key")
    val key: String,
	@Json(name = "enabled")
	val enabled: Boolean
) : Parcelable
