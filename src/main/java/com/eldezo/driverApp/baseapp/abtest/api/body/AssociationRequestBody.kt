/*
 * Holds the three string identifiers an A/B test request is associated with; none has a default,
 * so all are required.
 */
package com.eldezo.driverApp.baseapp.abtest.api.body

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class AssociationRequestBody(
    @Json(name = "analytics_id") val analyticsId: String,
    @Json(name = "client_id") val clientId: String,
    @Json(name = "eldezo_id") val eldeZoId: String
) : Parcelable
