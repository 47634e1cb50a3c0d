/*
 * Turns a text string into a QR or Code 128 barcode image and shows it either inline or in a
 * full-screen, zoomable dialog. QRScanCodeViewer picks the barcode format and a pixel size from
 * the format and the optional Dp sizes, then caches a bitmap built by generateBarcodeBitmap.
 * generateBarcodeBitmap encodes the text with ZXing and paints each matrix cell black or white.
 * QRScanCodeViewerFullScreen places that viewer inside a Dialog and uses shared scale and offset
 * state for pinch, pan and double-tap zoom. It also adds a close icon and an instructions banner
 * that can be dismissed.
 */
package com.eldezo.driverApp.baseapp.compose.components

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.graphics.set
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.core.util.ScanCodeFormat

/**
 * Fallback sizes are used when width or height is null; the QR default is square, while Code 128
 * gets a wider-than-tall box.
 */
private val DEFAULT_QR_SIZE = 128.dp
private val DEFAULT_CODE_128_WIDTH = 175.dp
private val DEFAULT_CODE_128_HEIGHT = 96.dp

@Composable
fun QRScanCodeViewer(
    content: String,
    contentDescription: String? = stringResource(R.string.qr_code_content_description),
    modifier: Modifier = Modifier,
    format: ScanCodeFormat? = ScanCodeFormat.QR,
    width: Dp? = null,
    height: Dp? = null
) {
    val density = LocalDensity.current

    val barcodeFormat: BarcodeFormat
    val widthPx: Int
    val heightPx: Int

    // Any format other than CODE_128, including null, falls through to QR_CODE.
    when (format) {
        ScanCodeFormat.CODE_128 -> {
            barcodeFormat = BarcodeFormat.CODE_128
            // Dp values become whole pixels, and the fraction is dropped: at density 2.0, 175dp
            // becomes 350 px and 96dp becomes 192 px.
            widthPx = with(density) { (width ?: DEFAULT_CODE_128_WIDTH).toPx().toInt() }
            heightPx = with(density) { (height ?: DEFAULT_CODE_128_HEIGHT).toPx().toInt() }
        }
        else -> {
            barcodeFormat = BarcodeFormat.QR_CODE
            widthPx = with(density) { (width ?: DEFAULT_QR_SIZE).toPx().toInt() }
            heightPx = with(density) { (height ?: DEFAULT_QR_SIZE).toPx().toInt() }
        }
    }

    // The cache is keyed on content alone, so the bitmap is rebuilt only when the content string
    // changes.
    val bitmap = remember(content) {
        generateBarcodeBitmap(content, barcodeFormat, widthPx, heightPx)
    }

    Image(
        bitmap = bitmap.asImageBitmap(),
        contentDescription = contentDescription,
        modifier = modifier
    )
}


@Composable
fun QRScanCodeViewerFullScreen(
    content: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = stringResource(R.string.qr_code_content_description),
    format: ScanCodeFormat? = ScanCodeFormat.QR,
    onDismiss: (Boolean) -> Unit = { _ -> }
) {
    // Both gesture handlers read and write these values, and the graphicsLayer on the code image
    // consumes them; scale stays within 1..5, and each offset stays within plus or minus half the
    // container's size.
    var scale by remember { mutableFloatStateOf(1f) }
    var offsetX by remember { mutableFloatStateOf(0f) }
    var offsetY by remember { mutableFloatStateOf(0f) }
    // onSizeChanged writes this value, and the transform handler reads it to bound panning; until
    // the first layout it is zero, so any pan clamps to 0.
    var containerSize by remember { mutableStateOf(IntSize.Zero)  }
    var showInstructions by remember { mutableStateOf(true) }

    val properties = DialogProperties(
        usePlatformDefaultWidth = true, // Uses the platform's default dialog width
        decorFitsSystemWindows = false // Allows content to extend beyond system bars for edge-to-edge display
    )

    // A back press or outside tap reports false through onDismiss, the same value the close icon
    // sends; remembering the lambda per onDismiss keeps it stable across recompositions.
    Dialog(
        onDismissRequest = remember(onDismiss) { { onDismiss(false) } },
        properties = properties
    ) {
        SetUpEdgeToEdgeDialog()
        // The outer Box paints the surface colour edge to edge, and the inner Surface applies
        // safeDrawingPadding so the code and controls stay clear of system bars and cutouts.
        Box(modifier = Modifier.background(AppTheme3.colors.surface).fillMaxSize()) {
            Surface(
                color = AppTheme3.colors.surface,
                modifier = Modifier
                    .safeDrawingPadding()
                    .fillMaxSize()
            ) {
                Box(
                    modifier = modifier
                        .fillMaxSize()
                        .clipToBounds()
                        .onSizeChanged { containerSize = it }
                        .pointerInput(Unit) {
                            // A double tap toggles zoom without resetting the offsets: a scale of
                            // 3.2 drops to 1, and a scale of 1 jumps to 2.
                            detectTapGestures(
                                onDoubleTap = {
                                    scale = if (scale > 1f) 1f else 2f
                                }
                            )
                        }
                        .pointerInput(Unit) {
                            // Zoom multiplies the current scale, so 4 × 1.5 = 6 clamps to 5; pan
                            // accumulates, so with a 1080 px wide container maxX is 540, and an
                            // offsetX of 500 plus a pan of 100 ends at 540.
                            detectTransformGestures { _, pan, zoom, _ ->
                            scale = (scale * zoom).coerceIn(1f, 5f)

                            val maxX = containerSize.width / 2f
                            val maxY = containerSize.height / 2f

                            offsetX = (offsetX + pan.x).coerceIn(-maxX, maxX)
                            offsetY = (offsetY + pan.y).coerceIn(-maxY, maxY)
                        }
                    }
                ) {
                    // graphicsLayer scales and shifts only the drawn image, not its layout size;
                    // the parent's clipToBounds keeps the enlarged code inside the box.
                    QRScanCodeViewer(
                        content = content,
                        contentDescription = contentDescription,
                        format = format,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .graphicsLayer(
                                scaleX = scale,
                                scaleY = scale,
                                translationX = offsetX,
                                translationY = offsetY
                            )
                    )

                    // clickable comes before padding in the chain, so the 16dp padding is part of
                    // the tap target.
                    Icon(
                        painterResource(R.drawable.ic_close_15dp),
                        stringResource(R.string.contentDescription_close),
                        modifier = Modifier
                            .clickable { onDismiss(false) }
                            .align(Alignment.TopEnd)
                            .padding(16.dp),
                        tint = AppTheme3.colors.primaryVariant
                    )

                    // The banner state is local to this composable, so it shows again whenever the
                    // full-screen viewer enters composition anew.
                    if (showInstructions) {
                        Banner(
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .padding(16.dp),
                            title = stringResource(R.string.qr_code_instructions),
                            type = BannerType.InformationalBanner,
                            body = null,
                            onClose = { showInstructions = false }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Builds a widthPx × heightPx bitmap from a ZXing BitMatrix; errors thrown by encode are not
 * caught here and reach the caller.
 */
fun generateBarcodeBitmap(
    content: String,
    format: BarcodeFormat,
    widthPx: Int,
    heightPx: Int
): Bitmap {
    // Error correction level H, UTF-8 content and a margin of 1
    val hints = mapOf(
        EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H,
        EncodeHintType.CHARACTER_SET to "UTF-8",
        EncodeHintType.MARGIN to 1
    )
    
    // MultiFormatWriter dispatches to the writer for the given format and passes the requested
    // dimensions and hints along.
    val bitMatrix = MultiFormatWriter().encode(
        content,
        format,
        widthPx,
        heightPx,
        hints
    )

    // ARGB_8888 uses four bytes per pixel; the nested loop sets each pixel one by one, so a 384 ×
    // 384 bitmap takes 147,456 set calls.
    val bitmap = Bitmap.createBitmap(widthPx, heightPx, Bitmap.Config.ARGB_8888)
    for (x in 0 until widthPx) {
        for (y in 0 until heightPx) {
            // Set pixels - true values are black, false values are white
            bitmap[x, y] = if (bitMatrix[x, y]) {
                android.graphics.Color.BLACK
            } else {
                android.graphics.Color.WHITE // Explicitly set white for high contrast
            }
        }
    }

    return bitmap
}

@Preview(showBackground = true)
@Composable
private fun ScanCodeImagePreview() {
    // This preview renders the inline viewer with its default QR format and the 128dp default
    // size.
    AppTheme3 {
        QRScanCodeViewer(
            "Scan this code to access your permit",
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun ScanCodeImageFullScreenPreview() {
    // This preview shows the full-screen dialog under the dark theme so its surface and icon
    // colours can be checked.
    AppTheme3(isDark = true) {
        QRScanCodeViewerFullScreen("Scan this code to access your permit")
    }
}
