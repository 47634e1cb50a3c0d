/*
 * Bundles one choice, a Preview with its Quote, both required, mapped to the JSON keys preview and
 * quote and made parcelable.
 */
package com.seltenex.android.sdk.bookings.extend

import android.os.Parcelable
import com.seltenex.android.sdk.bookings.Preview
import com.seltenex.android.sdk.quote.Quote
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ExtendPreviewOption(
    @Json(name = "preview")
    val preview: Preview,
    @Json(name = "quote")
    val quote: Quote
) : Parcelable
