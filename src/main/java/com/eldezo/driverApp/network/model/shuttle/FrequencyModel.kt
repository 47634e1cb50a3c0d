/*
 * Holds a maximum and a minimum count; both default to 0, so a JSON object missing either one
 * still parses.
 */
package com.eldezo.driverApp.network.model.shuttle

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class FrequencyModel(@Json(name = "maximum") val maximum: Int = 0, @Json(name = "minimum") val minimum: Int = 0):Parcelable
