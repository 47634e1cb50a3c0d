/*
 * Renders a code string as a QR or Code 128 bitmap, one pixel per matrix cell. The format helpers
 * map a format name to the matching renderer.
 */
package com.eldezo.driverApp.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.oned.Code128Writer
import com.google.zxing.qrcode.QRCodeWriter
import io.reactivex.Observable

fun loadQrBitmap(code: String, height: Int, width: Int): Observable<Bitmap> {
    // fromCallable defers the encoding and the pixel loop until subscription. Encoding failures
    // therefore reach onError instead of being thrown to the caller.
    return Observable.fromCallable<Bitmap> {
        val writer = QRCodeWriter()
        // A margin of 0 tells ZXing to add no quiet zone, so the symbol fills the requested size.
        val hints = hashMapOf(EncodeHintType.MARGIN to 0)
        // The caller passes height before width, but encode takes width first, and the bitmap
        // below uses the same order.
        val bitMatrix = writer.encode(code, BarcodeFormat.QR_CODE, width, height, hints)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        for (x in 0 until width) {
            for (y in 0 until height) {
                // A set matrix cell is a dark module.
                bitmap.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
            }
        }
        bitmap
    }
}

fun loadBarcodeBitmap(code: String, height: Int, width: Int): Observable<Bitmap> {
    return Observable.fromCallable<Bitmap> {
        val writer = Code128Writer()
        val hints = hashMapOf(EncodeHintType.MARGIN to 0)
        val bitMatrix = writer.encode(code, BarcodeFormat.CODE_128, width, height, hints)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        for (x in 0 until width) {
            for (y in 0 until height) {
                bitmap.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
            }
        }
        bitmap
    }
}

fun isQrFormat(format: String): Boolean {
    return format == "QR"
}

fun is128Format(format: String): Boolean {
    // Only this exact string selects the Code 128 renderer, and the comparison is case-sensitive.
    return format == "1D-128B"
}
