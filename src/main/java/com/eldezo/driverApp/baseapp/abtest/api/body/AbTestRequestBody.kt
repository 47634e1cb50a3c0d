/*
 * Describes an A/B test request: the experiment name, the identifiers it is associated with, and
 * the platform.
 */
package com.eldezo.driverApp.baseapp.abtest.api.body

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * If platform is omitted, it becomes "android".
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class AbTestRequestBody(
    @Json(name = "experiment") val experiment: String,
    @Json(name = "association") val association: AssociationRequestBody,
    @Json(name = "platform") val platform: String = "android"
) : Parcelable
