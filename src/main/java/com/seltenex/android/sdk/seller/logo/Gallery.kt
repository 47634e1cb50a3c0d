/*
 * Describes one image by URL, width and height, with Moshi reading and writing the url property
 * under the key URL.
 */
package com.seltenex.android.sdk.seller.logo

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Gallery(
    @Json(name = "URL")
    val url: String,
    val width: Long,
    val height: Long
) : Parcelable
