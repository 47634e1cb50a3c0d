/*
 * Holds a logo's required alt text and optional Sizes, Parcelable and serialized by Moshi.
 */
package com.seltenex.android.sdk.seller.logo

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Logo(
    val alt: String,
    val sizes: Sizes?
) : Parcelable
