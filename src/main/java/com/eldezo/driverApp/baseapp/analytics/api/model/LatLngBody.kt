/*
 * Holds one coordinate pair, serialized by Moshi under the keys lat and lng, and parcelable.
 */
package com.eldezo.driverApp.baseapp.analytics.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class LatLngBody(
    @Json(name = "lat")
    val latitude: Double,
    @Json(name = "lng")
    val longitude: Double
) : Parcelable
