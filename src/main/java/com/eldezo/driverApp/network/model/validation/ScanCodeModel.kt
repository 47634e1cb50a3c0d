/*
 * Holds a scan code's value and format plus an optional QR error correction level, the only
 * nullable field.
 */
package com.eldezo.driverApp.network.model.validation

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ScanCodeModel (
        val code: String,
        val format: String,

        @Json(name = "qr_error_correction_level")
        val qrErrorCorrectionLevel: String?
) : Parcelable
