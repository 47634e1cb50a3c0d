/*
 * Holds seven image variants of one logo, each a Gallery, so it can be parsed from JSON objects
 * with snake_case keys and passed between Android components as a Parcelable.
 */
package com.seltenex.android.sdk.seller.logo

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Sizes(
    val original: Gallery,
    val logo: Gallery,
    val gallery: Gallery,
    @Json(name = "gallery_thumb")
    val galleryThumb: Gallery,
    @Json(name = "search_thumb")
    val searchThumb: Gallery,
    @Json(name = "res_ticket")
    val resTicket: Gallery,
    @Json(name = "hub_frontpage")
    val hubFrontpage: Gallery,
) : Parcelable
