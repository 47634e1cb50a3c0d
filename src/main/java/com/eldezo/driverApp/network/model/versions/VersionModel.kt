/*
 * Describes one app's version rule, mapped from snake_case JSON keys by Moshi's @Json names and
 * made Parcelable through @Parcelize.
 */
package com.eldezo.driverApp.network.model.versions

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * The constructor has no default values, so every field must be supplied.
 */
@Parcelize
data class VersionModel(
    @Json(name = "alert_title") val messageTitle: String,
    @Json(name = "alert_body") val messageBody: String,
    @Json(name = "alert_link") val messageLink: String,
    @Json(name = "minimum_build_number") val minVersion: Long,
    @Json(name = "minimum_os_version") val minOsVersion: Long,
    @Json(name = "disallowed_build_numbers") val disallowedVersions: List<Long>
): Parcelable
