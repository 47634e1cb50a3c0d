/*
 * Renders a QR or Code 128 scan code through Glide inside a white, padded image view sized to fit
 * it. showScanCode maps ScanCodeFormat to a ZXing BarcodeFormat and looks up fixed pixel
 * dimensions for that format. It then sizes the layout to those dimensions plus padding before
 * loading. Any other format throws IllegalStateException.
 */
package com.ixlarix.android.baseapp.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.ixlarix.android.baseapp.DimenResources
import com.ixlarix.android.baseapp.core.ui.glide.GlideImageLoader
import com.ixlarix.android.baseapp.core.ui.glide.ScanCodeModel
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.zxing.BarcodeFormat
import driverapp.parkwhiz.com.core.util.ScanCodeFormat

class ScanCodeImageView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(
    context,
    attrs,
    defStyleAttr
) {
    // This default padding is applied to all four sides only when the view has no padding of its
    // own.
    private val padding: Int = context.resources.getDimensionPixelSize(
        DimenResources.scan_code_padding
    )

    // Sizes come from per-format dimension resources, so the code is drawn at a fixed pixel size
    // whatever the view measures.
    private fun createScanCodeModel(data: String, format: BarcodeFormat, qrErrorCorrectionLevel: String?): ScanCodeModel {
        val width: Int
        val height: Int
        when (format) {
            BarcodeFormat.QR_CODE -> {
                width = resources.getDimensionPixelSize(DimenResources.scan_code_qr_width)
                height = resources.getDimensionPixelSize(DimenResources.scan_code_qr_height)
            }
            BarcodeFormat.CODE_128 -> {
                width = resources.getDimensionPixelSize(DimenResources.scan_code_barcode_width)
                height = resources.getDimensionPixelSize(DimenResources.scan_code_barcode_height)
            }
            else -> throw IllegalStateException("No sizes available for format: $format")
        }

        return ScanCodeModel(data, format, width, height, qrErrorCorrectionLevel)
    }

    // Any non-zero side counts, so padding set on one side alone suppresses the default on all
    // four.
    private fun hasPadding(): Boolean =
        paddingTop != 0 || paddingBottom != 0 || paddingStart != 0 || paddingEnd != 0

    private fun ScanCodeFormat.toZxingFormat() =
        when (this) {
            ScanCodeFormat.QR -> BarcodeFormat.QR_CODE
            ScanCodeFormat.CODE_128 -> BarcodeFormat.CODE_128
            else -> throw IllegalStateException("Unsupported Scan Code Format")
        }

    fun showScanCode(format: ScanCodeFormat, data: String, qrErrorCorrectionLevel: String? = null) {
        val model = createScanCodeModel(data, format.toZxingFormat(), qrErrorCorrectionLevel)

        setBackground(ColorDrawable(Color.WHITE))
        if (!hasPadding()) {
            setPadding(padding, padding, padding, padding)
        }
        // layoutParams must already exist. For example, a 200-pixel QR width with 16 pixels of
        // start and end padding gives a width of 232.
        layoutParams.height = model.height + paddingTop + paddingBottom
        layoutParams.width = model.width + paddingStart + paddingEnd
        setLayoutParams(layoutParams)

        GlideImageLoader(context).load(model)
            .diskCacheStrategy(DiskCacheStrategy.b)
            .l0(true)
            .into(this)
    }
}
