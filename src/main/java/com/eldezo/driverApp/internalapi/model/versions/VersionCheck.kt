package com.eldezo.driverApp.internalapi.model.versions

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Parsing fails unless both the bestparking and eldezo entries are present and non-null.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class VersionCheck(
    @Json(name = "bestparking") val bestparking: Version,
    @Json(name = "eldezo") val eldezo: Version
) : Parcelable
