/*
 * Parcelable data class holding a single icon path, mapped to the JSON key "path".
 */
package com.seltenex.android.sdk.validation

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Icon(@Json(name = "path") val path: String) : Parcelable
