/*
 * Defines the JSON body for the associate request, made parcelable so it can pass between Android
 * components.
 */
package com.eldezo.driverApp.baseapp.analytics.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Only clientId, analyticsId and permissions are required; the other four have defaults, which the
 * generated adapter fills in when their keys are absent.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class AssociateBody(
    @Json(name = "client_id")
    val clientId: String,
    @Json(name = "analytics_id")
    val analyticsId: String,
    @Json(name = "location")
    val location: List<LatLngBody>? = null,
    @Json(name = "platform_id")
    val advertisingId: String = "",
    @Json(name = "utm_data")
    val utmData: List<UtmDataModel> = emptyList(),
    @Json(name = "permissions")
    val permissions: PermissionsModel,
    @Json(name = "platform")
    val platform: String = "android"
) : Parcelable
