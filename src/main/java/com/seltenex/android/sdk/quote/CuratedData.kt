package com.seltenex.android.sdk.quote

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Curated data model.
 *
 * @param cheapest Cheapest quote.
 * @param closest Closest quote.
 * @param curated Curated quote.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class CuratedData(

    @Json(name = "cheapest")
    val cheapest: Quote?,

    @Json(name = "closest")
    val closest: Quote?,

    @Json(name = "curated")
    val curated: Quote?,
) : Parcelable
