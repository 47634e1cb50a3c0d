/*
 * Holds a name and value string pair that is serialized under those same JSON keys and can be
 * parceled on Android.
 */
package com.eldezo.driverApp.baseapp.analytics

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class TrackingProperty(
    @Json(name = "name")
    val name: String,
    @Json(name = "value")
    val value: String
) : Parcelable
