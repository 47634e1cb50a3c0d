/*
 * Wraps the single format string of a scan code, mapped to the JSON key "format" and parcelable.
 */
package com.ixlarix.android.sdk.location.ondemand.sod

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class SodScanCode(
    @Json(name = "format")
    val format: String
) : Parcelable
