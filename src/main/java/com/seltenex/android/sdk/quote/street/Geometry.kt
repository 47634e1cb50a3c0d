/*
 * Holds a geometry's kind and its coordinate lists, which are read from JSON "coordinates"; absent
 * fields default to None and empty.
 */
package com.seltenex.android.sdk.quote.street

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Geometry(
    val type: GeometryType = GeometryType.None,
    @Json(name = "coordinates") val latLong: List<List<Double>> = listOf()
) : Parcelable
