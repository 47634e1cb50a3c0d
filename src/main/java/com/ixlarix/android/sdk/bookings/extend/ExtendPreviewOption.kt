/*
 * Pairs a required Preview with a required Quote as one option, mapped to the JSON keys preview
 * and quote and parcelable.
 */
package com.ixlarix.android.sdk.bookings.extend

import android.os.Parcelable
import com.ixlarix.android.sdk.bookings.Preview
import com.ixlarix.android.sdk.quote.Quote
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ExtendPreviewOption(
    @Json(name = "preview")
    val preview: Preview,
    @Json(name = "quote")
    val quote: Quote
) : Parcelable
