/*
 * Parcelable amenity; the enabled and visible JSON keys fill isEnabled and isVisible, and no field
 * has a default.
 */
package com.eldezo.driverApp.network.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AmenityModel(
    val name: String,
    val key: String,
    val description: String,
    @Json(name = "enabled")
    val isEnabled: Boolean,
    @Json(name = "visible")
    val isVisible: Boolean
) : Parcelable
