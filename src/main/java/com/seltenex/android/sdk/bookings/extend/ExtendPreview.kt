/*
 * Holds suggested options, empty by default, plus an optional requested option; Moshi maps it to
 * JSON keys and Parcelize makes it parcelable.
 */
package com.seltenex.android.sdk.bookings.extend

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ExtendPreview(
    @Json(name = "suggested")
    val suggested: List<ExtendPreviewOption> = emptyList(),
    @Json(name = "requested")
    val requested: ExtendPreviewOption?
) : Parcelable
