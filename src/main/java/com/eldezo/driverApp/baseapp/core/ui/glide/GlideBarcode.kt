package com.eldezo.driverApp.baseapp.core.ui.glide

import android.os.Parcelable
import com.google.zxing.BarcodeFormat
import kotlinx.parcelize.Parcelize

/**
 * A simple [Parcelable] that defines everything needed to generate a bar code.
 *
 * @param data the barcode data
 * @param format the barcode format
 * @param width the intended barcode image width
 * @param height the intended barcode image height
 * @param qrErrorCorrectionLevel an optional error correction level for QR bar code
 */
@Parcelize
data class GlideBarcode(
    val data: String,
    val format: BarcodeFormat,
    val width: Int,
    val height: Int,
    val qrErrorCorrectionLevel: String?
) : Parcelable
