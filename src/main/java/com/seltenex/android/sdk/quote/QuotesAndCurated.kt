/*
 * Wraps one nullable CuratedData, read from the curated_data JSON key, as a Parcelable value.
 */
package com.seltenex.android.sdk.quote

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class QuotesAndCurated(
    @Json(name = "curated_data") val curatedData: CuratedData?
) : Parcelable
