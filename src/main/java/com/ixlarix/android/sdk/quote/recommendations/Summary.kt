/*
 * Holds optional short and long text plus an optional list of Structured entries, each nullable
 * and null by default, so instances can be parcelled and built from JSON.
 */
package com.ixlarix.android.sdk.quote.recommendations

import android.os.Parcelable
import com.ixlarix.android.sdk.internal.DefaultIfNull
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@DefaultIfNull
@Parcelize
@JsonClass(generateAdapter = true)
data class Summary(
    @Json(name = "short")
    val short: String? = null,
    @Json(name = "long")
    val long: String? = null,
    @Json(name = "structured")
    val structured: List<Structured>? = null
) : Parcelable
