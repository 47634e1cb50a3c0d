/*
 * Holds a maximum capacity, kept as the JSON string under maximum; the value is required and the
 * class is Parcelable.
 */
package com.seltenex.android.sdk.quote.recommendations

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Capacity(
    @Suppress("unused", "MemberVisibilityCanBePrivate") @Json(name = "maximum") val maximum: String) :
    Parcelable
