/*
 * Classifies a scanned code as QR or Code 128 by passing its format to the shared format checks.
 */
package com.eldezo.driverApp.utils.extensions.models

import com.eldezo.driverApp.network.model.validation.ScanCodeModel
import com.eldezo.driverApp.utils.is128Format
import com.eldezo.driverApp.utils.isQrFormat

fun ScanCodeModel.isQrCode(): Boolean {
  return isQrFormat(format)
}

fun ScanCodeModel.isCode128Barcode(): Boolean {
  return is128Format(format)
}
