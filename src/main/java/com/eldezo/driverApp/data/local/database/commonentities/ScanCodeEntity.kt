/*
 * Holds a scanned code, its format string and an optional QR error-correction level for Room
 * columns and Moshi JSON.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import androidx.room.ColumnInfo
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ScanCodeEntity(
  @ColumnInfo(name = "code") val code: String,
  @ColumnInfo(name = "format") val format: String,
  @ColumnInfo(name = "qr_error_correction_level") val qrErrorCorrectionLevel: String?,
)
