/*
 * Describes whether the integration is enabled, its optional ConfigData and a Validation. Every
 * field has a default, so any of the JSON keys may be absent.
 */
package com.ixlarix.android.sdk.location.ondemand.sod

import android.os.Parcelable
import com.ixlarix.android.sdk.location.ondemand.Validation
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class SodIntegration(
    @Json(name = "enabled") val enabled: Boolean = false,
    @Json(name = "config_data") val configData: ConfigData? = null,
    @Json(name = "validation") val validation: Validation = Validation()
) : Parcelable
