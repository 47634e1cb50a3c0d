package com.ixlarix.android.sdk.quote.purchaseoptions

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The generated adapter uses the default when "capture_plate" is absent, and Parcelize keeps the
 * value across process boundaries.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Restrictions(
    /** Is the license plate captured, if not given, assume false. */
    @Json(name = "capture_plate") val capturePlate: Boolean = false
) : Parcelable
