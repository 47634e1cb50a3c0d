/*
 * Shared ML Kit options that limit detection to ITF, Code 39, Code 128, QR and PDF417 codes for
 * BarcodeScanner's client.
 */
@file:JvmName("BarcodeScannerKt")

package com.eldezo.driverApp.baseapp.ui.scanner.camera

import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.common.Barcode

val BARCODE_OPTIONS = BarcodeScannerOptions.Builder()
  .setBarcodeFormats(
    Barcode.FORMAT_ITF,
    Barcode.FORMAT_CODE_39,
    Barcode.FORMAT_CODE_128,
    Barcode.FORMAT_QR_CODE,
    Barcode.FORMAT_PDF417
  )
  .build()
