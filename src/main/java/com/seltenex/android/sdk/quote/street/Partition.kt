/*
 * Describes a partition: its geometry, its price and maximum-price maps keyed by strings, and its
 * optional restrictions. The geometry type comes from the recommendations package, not from this
 * package's Geometry.
 */
package com.seltenex.android.sdk.quote.street

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Partition(
    @Json(name = "geometry") val geometry: com.seltenex.android.sdk.quote.recommendations.Geometry,
    @Json(name = "max_price") val maxPrice: Map<String, String> = mapOf(),
    @Json(name = "price") val price: Map<String, String> = mapOf(),
    @Json(name = "restrictions") val restrictions: Restrictions?
) : Parcelable
