/*
 * Coordinate pair that Moshi reads and writes as lat and lng.
 */
package com.eldezo.driverApp.analytics

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

@Parcelize
data class LatLngBody(
    @Json(name = "lat")
    val latitude: Double,
    @Json(name = "lng")
    val longitude: Double
) : Parcelable
