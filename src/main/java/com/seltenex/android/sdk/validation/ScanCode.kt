package com.seltenex.android.sdk.validation

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Represents a scan code.
 * @property code the code text
 * @property format format of the code
 * @property qrErrorCorrectionLevel error correction level used for a QR code, if any
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ScanCode(
  @Json(name = "code") val code: String,
  @Json(name = "format") val format: String,
  @Json(name = "qr_error_correction_level") val qrErrorCorrectionLevel: String?
) : Parcelable
