/*
 * Holds the probabilities object of a response as a parcelable value; MetaJsonAdapter reads it
 * from JSON and requires that field.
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
internal data class Meta(
    @Json(name = "probabilities")
    val probabilities: Probabilities,
) : Parcelable
