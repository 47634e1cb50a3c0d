/*
 * Generates barcode images for Glide. loadData builds ZXing encode hints from a GlideBarcode,
 * encodes its data into a BitMatrix in the requested format and size, and copies that matrix into
 * a black-and-white bitmap passed to the callback. Only WriterException is reported through
 * onLoadFailed; any other exception leaves loadData uncaught. The fetcher keeps no state, so
 * cleanup and cancel do nothing.
 */
package com.eldezo.driverApp.baseapp.core.ui.glide

import android.graphics.Bitmap
import android.graphics.Color
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/**
 * A Glide [DataFetcher] for loading [GlideBarcode] data.
 *
 * @param barcode the bar code to generate
 */
internal class GlideBarcodeFetcher(private val barcode: GlideBarcode) : DataFetcher<Bitmap> {

    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in Bitmap>) {
        try {
            callback.onDataReady(generateBarcode(barcode))
        } catch (e: WriterException) {
            callback.onLoadFailed(e)
        }
    }

    /**
     * Takes a bar code matrix and draws it into a black and white bitmap.
     *
     * @return Bitmap representing bar code.
     */
    private fun createBitmap(matrix: BitMatrix): Bitmap {
        val width = matrix.width
        val height = matrix.height
        // Pixels are stored in row-major order, so (x, y) sits at y * width + x; in a 100-wide
        // matrix, (3, 2) is index 203.
        val pixels = IntArray(width * height)
        var offset: Int
        var y = 0
        while (y < height) {
            offset = y * width
            var x = 0
            while (x < width) {
                // A set module is drawn opaque black and an unset one white.
                pixels[offset + x] = if (matrix[x, y]) BLACK else WHITE
                ++x
            }
            ++y
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // The stride equals width because the array has no padding between rows.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

    @Throws(WriterException::class)
    private fun generateBarcode(barcode: GlideBarcode): Bitmap {
        // Asks the writer for no quiet-zone margin around the symbol.
        val hints = hashMapOf<EncodeHintType, Any>(
            EncodeHintType.MARGIN to 0
        )
        // The hint is added only for a valid level; otherwise the writer uses its own default.
        toErrorCorrectionLevel(barcode.qrErrorCorrectionLevel)?.let {
            hints[EncodeHintType.ERROR_CORRECTION] = it.name
        }
        val writer = MultiFormatWriter()
        val result = writer.encode(barcode.data, barcode.format, barcode.width, barcode.height, hints)
        // The bitmap takes the matrix's dimensions, not barcode.width and barcode.height directly.
        return createBitmap(result)
    }

    private fun toErrorCorrectionLevel(qrErrorCorrectionLevel: String?): ErrorCorrectionLevel? {
        qrErrorCorrectionLevel ?: return null
        // valueOf needs an exact constant name such as "M"; blank, lower-case or unknown text
        // yields null instead of failing the load.
        if (qrErrorCorrectionLevel.isBlank()) return null
        return try {
            ErrorCorrectionLevel.valueOf(qrErrorCorrectionLevel)
        } catch (e: Exception) {
            null
        }
    }

    override fun cleanup() {
        // Nothing to do here
    }

    override fun cancel() {
        // Cancel not supported
    }

    override fun getDataClass() = Bitmap::class.java

    override fun getDataSource() = DataSource.LOCAL

    companion object {
        private const val WHITE: Int = Color.WHITE
        private const val BLACK: Int = Color.BLACK
    }
}
