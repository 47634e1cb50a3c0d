/*
 * Request body mapped by Moshi that links the client and analytics ids with location, UTM data and
 * permissions; advertisingId is sent as platform_id.
 */
package com.eldezo.driverApp.analytics

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

@Parcelize
data class AssociateBody(
    @Json(name = "client_id")
    val clientId: String,
    @Json(name = "analytics_id")
    val analyticsId: String,
    val location: List<LatLngBody>? = null,
    @Json(name = "platform_id")
    val advertisingId: String = "",
    @Json(name = "utm_data")
    val utmData: List<UtmDataModel> = emptyList(),
    val permissions: PermissionsModel
) : Parcelable {
    /**
     * Declared in the class body rather than the constructor, so Parcelize skips it and every
     * instance holds "android".
     */
    val platform = "android"
}
