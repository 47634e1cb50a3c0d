/*
 * Holds the optional on-street probability from the JSON key onstreet, keeping it null when that
 * key is absent.
 */
package com.ixlarix.android.sdk.quote.internal.recommendations

import android.os.Parcelable
import com.ixlarix.android.sdk.internal.DefaultIfNull
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
@DefaultIfNull
internal data class Probabilities(
    @Json(name = "onstreet")
    val onStreet: Probability?,
) : Parcelable
