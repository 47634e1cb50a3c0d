/*
 * Holds one app's version rules read from JSON (alert title, body and link, minimum build and OS
 * numbers, and disallowed build numbers), Parcelable so it can travel in Android bundles and
 * intents.
 */
package com.eldezo.driverApp.internalapi.model.versions

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Version(
    @Json(name = "alert_title") val messageTitle: String,
    @Json(name = "alert_body") val messageBody: String,
    @Json(name = "alert_link") val messageLink: String,
    @Json(name = "minimum_build_number") val minVersion: Long,
    @Json(name = "minimum_os_version") val minOsVersion: Long,
    @Json(name = "disallowed_build_numbers") val disallowedVersions: List<Long>
) : Parcelable
