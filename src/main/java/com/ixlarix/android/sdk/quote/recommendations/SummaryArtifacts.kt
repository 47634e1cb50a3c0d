/*
 * Wraps one nullable long text, null by default, which can be parcelled and is read from the JSON
 * key long.
 */
package com.ixlarix.android.sdk.quote.recommendations

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class SummaryArtifacts(
    @Json(name = "long") val long: String? = null

) : Parcelable
