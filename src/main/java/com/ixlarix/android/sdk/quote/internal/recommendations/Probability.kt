/*
 * Holds an integer probability and confidence pair, and both values are required when read from
 * JSON.
 */
package com.ixlarix.android.sdk.quote.internal.recommendations

import android.os.Parcelable
import com.ixlarix.android.sdk.internal.DefaultIfNull
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
@DefaultIfNull
internal data class Probability(
    val probability: Int,
    val confidence: Int,
) : Parcelable
