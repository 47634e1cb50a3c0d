/*
 * Holds client and analytics identifiers, optional location points, UTM data and permissions,
 * mapped to snake_case JSON keys through Moshi and passable as a Parcelable. location,
 * platform_id, utm_data and platform have declared defaults and may be left out.
 */
package com.ixlarix.android.baseapp.analytics

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class AssociateBody(
        @Json(name = "client_id") val clientId: String,
        @Json(name = "analytics_id") val analyticsId: String,
        @Json(name = "location") val location: List<LatLngBody>? = null,
        @Json(name = "platform_id") val advertisingId: String = "",
        @Json(name = "utm_data") val utmData: List<UtmDataModel> = emptyList(),
        @Json(name = "permissions") val permissions: PermissionsModel,
        @Json(name = "platform") val platform: String = "android"
) : Parcelable
