/*
 * Holds a geometry type and nested coordinate lists, both defaulted, so either may be absent when
 * read from JSON.
 */
package com.ixlarix.android.sdk.quote.street

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Geometry(
    val type: GeometryType = GeometryType.None,
    @Json(name = "coordinates")
    val latLong: List<List<Double>> = emptyList()
) : Parcelable
