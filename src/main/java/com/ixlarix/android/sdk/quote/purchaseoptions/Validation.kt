/*
 * Holds one license-plate flag, mapped to JSON key require_license_plate, defaulting to false, and
 * passable through Android Parcels.
 */
package com.ixlarix.android.sdk.quote.purchaseoptions

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Validation(
    @Json(name = "require_license_plate")
    val isLicensePlateRequired: Boolean = false
) : Parcelable
