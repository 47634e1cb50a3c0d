/*
 * Holds one validation record: steps, license-plate and printout requirements, scan code, display
 * settings, a display message and optional instructions.
 */
package com.eldezo.driverApp.network.model.validation

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ValidationModel(
    val steps: List<StepModel>,
    @Json(name = "require_license_plate") val isLicensePlateRequired: Boolean,
    @Json(name = "require_printout") val isPrintOutRequired: Boolean,
    @Json(name = "scan_code") val scanCode: ScanCodeModel,
    val display: DisplayModel,
    @Json(name = "display_message") val displayMessage: String,
    val instructions: String?
) : Parcelable
