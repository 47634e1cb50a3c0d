/*
 * Describes one autocomplete place result that Moshi maps from snake_case JSON keys and that can
 * pass between Android components as a Parcelable.
 */
package com.ixlarix.android.sdk.autocomplete

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Only shortName has a default, the empty string. id, resultType, fullName, coordinates and
 * mustResolve are non-null, while the seven location and lookup fields accept null.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Place(
    @Json(name = "id") val id: String,
    @Json(name = "result_type") val resultType: String,
    @Json(name = "full_name") val fullName: String,
    @Json(name = "short_name") val shortName: String = "",
    @Json(name = "coordinates") val coordinates: List<Float>,
    @Json(name = "slug") val slug: String?,
    @Json(name = "address") val address: String?,
    @Json(name = "city") val city: String?,
    @Json(name = "state") val state: String?,
    @Json(name = "postal_code") val postalCode: String?,
    @Json(name = "country") val country: String?,
    @Json(name = "timezone") val timezone: String?,
    @Json(name = "must_resolve") val mustResolve: Boolean,
) : Parcelable
