/*
 * Holds a fee's price map plus a label, parent category and description that default to empty
 * strings; it is Parcelable and Moshi-serialisable.
 */
package com.seltenex.android.sdk.common

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Fee(
    @Json(name = "price") val price: Map<String, String>,
    @Json(name = "label") val label: String = "",
    @Json(name = "parent_category") val parentCategory: String = "",
    @Json(name = "description") val description: String = ""
) : Parcelable
