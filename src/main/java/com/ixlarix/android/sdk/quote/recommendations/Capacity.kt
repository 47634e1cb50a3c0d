/*
 * Holds a required maximum value, kept as a string, that can travel through Android Parcels.
 */
package com.ixlarix.android.sdk.quote.recommendations

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Capacity(
    @Json(name = "maximum")
    val maximum: String
) : Parcelable
