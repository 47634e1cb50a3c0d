/*
 * Holds a warning's message and code, both required, as a Parcelable value that Moshi reads
 * through a generated adapter.
 */
package com.seltenex.android.sdk.common

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Warning(
    @Json(name = "message") val message: String,
    @Json(name = "code") val code: String
) : Parcelable
