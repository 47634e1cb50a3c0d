/*
 * Lists the geometry kinds a Geometry can carry, with None as its default; Moshi matches entries
 * by name.
 */
package com.seltenex.android.sdk.quote.street

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Suppress("EnumEntryName", "EnumNaming", "unused")
@JsonClass(generateAdapter = false)
@Parcelize
enum class GeometryType: Parcelable { Point, LineString, Polygon, MultiPoint, MultiLineString, MultiPolygon, None }
