/*
 * Models restrictions as one flag read from capture_plate, false when absent, and parcelable
 * between Android components.
 */
package com.seltenex.android.sdk.quote.purchaseoptions

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Restrictions(
    @Json(name = "capture_plate") val capturePlate: Boolean = false,
) : Parcelable
