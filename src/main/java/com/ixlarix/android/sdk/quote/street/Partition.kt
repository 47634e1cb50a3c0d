package com.ixlarix.android.sdk.quote.street

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * A piece of the street that has some attributes.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Partition(
    /**
     * The geoJSON structure for the partition.
     */
    @Json(name = "geometry") val geometry: com.ixlarix.android.sdk.quote.recommendations.Geometry,
    /**
     * The max price to park.
     */
    @Json(name = "max_price") val maxPrice: Map<String, String> = emptyMap(),
    /**
     * Parking rate
     */
    @Json(name = "price") val price: Map<String, String> = emptyMap(),
    /**
     * The restrictions on this partition
     */
    @Json(name = "restrictions") val restrictions: Restrictions?
) : Parcelable
