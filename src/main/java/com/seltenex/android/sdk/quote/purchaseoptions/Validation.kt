/*
 * Holds whether a license plate is required, read from require_license_plate and false when
 * absent; it can also be written to a Parcel.
 */
package com.seltenex.android.sdk.quote.purchaseoptions

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Validation(
    @Suppress("unused", "MemberVisibilityCanBePrivate")
    @Json(name = "require_license_plate") val isLicensePlateRequired: Boolean = false
) : Parcelable
