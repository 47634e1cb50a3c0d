/*
 * Pairs a type string with a SodScanCode; the class maps to a JSON object and can be written into
 * an Android Parcel.
 */
package com.ixlarix.android.sdk.location.ondemand.sod

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ConfigData(
    @Json(name = "type")
    val type: String,
    @Json(name = "scan_code")
    val scanCode: SodScanCode
) : Parcelable
