/*
 * Shows a full-screen dialog that streams the back camera into a preview, runs each frame through
 * ML Kit barcode scanning and passes the first non-empty raw value to the caller. CodeScanner gets
 * the ProcessCameraProvider asynchronously, and once it arrives CodeScannerCamera binds the
 * preview and analysis use cases and hands back CameraControl for the torch. A codeHandled flag,
 * shared by the camera callback and ScannerButtons, lets one code through and then blocks later
 * ones until the error icon's keepScanning resets it. ScannerButtons draws a dimmed overlay with a
 * cleared scan window, the top bar, an optional progress bar and an error panel. The beep player
 * and camera bindings are released when CodeScanner leaves composition.
 */
package com.eldezo.driverApp.baseapp.compose.components

import android.annotation.SuppressLint
import android.media.MediaPlayer
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.baseapp.ui.scanner.camera.BARCODE_OPTIONS
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

/**
 * The caller owns progress and error: it sets showProgress and error after handling a code, and
 * this composable only renders them.
 */
@Composable
fun CodeScanner(
    onCodeScanned: (String) -> Unit,
    showProgress: Boolean = false,
    onBackClick: () -> Unit,
    error: ScannerError?
) {
    val context = LocalContext.current
    // Created once per composition and released in the DisposableEffect below, so every accepted
    // code replays the same player.
    val mediaPlayer = remember { mutableStateOf(MediaPlayer.create(context, R.raw.scanner_beep)) }

    // Held outside the dialog so the disposal effect at the end can reach it, and it stays null
    // until the provider future completes, which keeps the camera view out of composition until
    // then.
    val cameraProvider = remember { mutableStateOf<ProcessCameraProvider?>(null) }

    Dialog(
        onDismissRequest = onBackClick,
        properties = DialogProperties(
            usePlatformDefaultWidth = true,
            decorFitsSystemWindows = false
        )
    ) {
        SetUpEdgeToEdgeDialog()

        CameraPermissionRequester {
            // Starts false, and the first accepted code sets it to true so later frames are
            // ignored; only keepScanning from the error panel sets it back.
            val codeHandled = remember { mutableStateOf(false) }
            val torchOn = remember { mutableStateOf(false) }
            val cameraControl = remember { mutableStateOf<CameraControl?>(null) }
            val owner = LocalLifecycleOwner.current

            // Keyed on Unit, so the provider is requested once per entry into this content; the
            // listener runs on the main executor, so the state write happens on the main thread
            // and get() returns a value that is already complete.
            LaunchedEffect(Unit) {
                val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
                cameraProviderFuture.addListener({
                    cameraProvider.value = cameraProviderFuture.get()
                }, ContextCompat.getMainExecutor(context))
            }

            Surface(
                modifier = Modifier.fillMaxSize(),
                color = AppTheme3.colors.primary
            ) {
                Box(
                    modifier = Modifier.systemBarsPadding()
                ) {
                    // Reading the state here recomposes the Box when the provider arrives and adds
                    // the camera view behind the buttons.
                    cameraProvider.value?.let { provider ->
                        CodeScannerCamera(
                            provider = provider,
                            owner = owner,
                            onCodeScanned = { code ->
                                if (!codeHandled.value) {
                                    codeHandled.value = true
                                    // The beep plays only for the code that passes the codeHandled
                                    // gate, not for repeated frames of the same code.
                                    mediaPlayer.value.start()
                                    onCodeScanned(code)
                                }
                            },
                            onCameraControl = { control -> cameraControl.value = control }
                        )
                    }

                    // toggleFlash flips the flag first and then sends the new value, so the first
                    // tap requests the torch on; before a CameraControl arrives, only the flag
                    // changes.
                    ScannerButtons(
                        onBackClick = onBackClick,
                        toggleFlash = {
                            torchOn.value = !torchOn.value
                            cameraControl.value?.enableTorch(torchOn.value)
                        },
                        error = error,
                        keepScanning = {
                            codeHandled.value = false
                        },
                        showProgress = showProgress
                    )
                }

            }
        }
    }

    // Keyed on Unit, so onDispose runs once when CodeScanner leaves composition, releasing the
    // beep player and unbinding every use case the provider holds.
    DisposableEffect(Unit) {
        onDispose {
            mediaPlayer.value.release()
            cameraProvider.value?.unbindAll()
        }
    }
}

/**
 * The AndroidView factory runs once, when the view is first created, so the use cases are built
 * and bound once per view and not on each recomposition.
 */
@Composable
private fun CodeScannerCamera(
    provider: ProcessCameraProvider,
    owner: LifecycleOwner,
    modifier: Modifier = Modifier,
    onCodeScanned: (String) -> Unit,
    onCameraControl: (CameraControl) -> Unit
) {
    AndroidView(
        factory = { context ->
            val cameraPreviewView = PreviewView(context)
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(cameraPreviewView.surfaceProvider)

            val barcodeScanner = BarcodeScanning.getClient(BARCODE_OPTIONS)

            // Select back camera as a default
            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

            val imageAnalysis = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()

            val mainExecutor = ContextCompat.getMainExecutor(context)

            imageAnalysis.setAnalyzer(mainExecutor) { imageProxy ->
                CoroutineScope(Dispatchers.Default).launch {
                    // A failed ML Kit task is thrown by await and caught here, so the frame is
                    // skipped and the proxy is still closed below.
                    try {
                    // A proxy can come without a backing image; that frame is skipped but is still
                    // closed afterwards.
                    imageProxy.image?.let { imageToAnalyze ->
                        val imageInput = InputImage.fromMediaImage(
                            imageToAnalyze,
                            imageProxy.imageInfo.rotationDegrees
                        )

                        // await suspends this Default-dispatcher coroutine until the ML Kit Task
                        // completes, and the callback below then runs off the main thread.
                        val task = barcodeScanner.process(imageInput)
                        val barcodes = task.await()
                        reviewBarcodes(
                            barcodes = barcodes,
                            onCodeScanned = onCodeScanned
                        )
                    }
                    } catch (exc: Exception) {
                    }
                    // Closing the proxy after the try lets ImageAnalysis deliver its next frame;
                    // with the keep-only-latest strategy, frames arriving meanwhile are dropped
                    // rather than queued.
                    imageProxy.close()
                }
            }

            // Unbind use cases before rebinding
            provider.unbindAll()

            try {
                // Binding ties preview and analysis to the owner's lifecycle; a failed bind is
                // caught below, so no CameraControl is sent and the torch button only toggles its
                // flag.
                val cameraControl = provider
                    .bindToLifecycle(
                        owner,
                        cameraSelector,
                        preview,
                        imageAnalysis
                    )
                    .cameraControl
                onCameraControl(cameraControl)
            } catch (exc: Exception) {
            }
            cameraPreviewView
        }, modifier = modifier.fillMaxSize()
    )
}

/**
 * Preview without an error, showing only the top bar over the camera area.
 */
@androidx.compose.ui.tooling.preview.Preview(showBackground = true)
@Composable
fun CodeScannerPreview() {
    AppTheme3 {
        CodeScanner(
            onCodeScanned = {},
            onBackClick = {},
            error = null
        )
    }
}

/**
 * Preview with both string resources set, so the bottom error panel is drawn.
 */
@androidx.compose.ui.tooling.preview.Preview(showBackground = true)
@Composable
fun CodeScannerErrorPreview() {
    AppTheme3 {
        CodeScanner(
            onCodeScanned = {},
            onBackClick = {},
            error = ScannerError(
                titleRes = R.string.error_ticketNotAccepted,
                messageRes = R.string.error_sorryThatCodeIsInvalid
            )
        )
    }
}

/**
 * Draws in layers: an overlay canvas filling the box, a top column with the title row and optional
 * progress bar, and an error panel at the bottom.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun ScannerButtons(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
    toggleFlash: () -> Unit,
    error: ScannerError?,
    keepScanning: () -> Unit,
    showProgress: Boolean
) {
    // Nearly opaque, so everything outside the cleared window reads as the primary color.
    val color = AppTheme3.colors.primary.copy(alpha = 0.95f)
    BoxWithConstraints(
        modifier = modifier.fillMaxSize()
    ) {
        val scope = this

        val density = LocalDensity.current
        // Converted to pixels because the Canvas below draws in pixel units.
        val scopeWidth = with(density) { scope.maxWidth.toPx() }
        val scopeHeight = with(density) { scope.maxHeight.toPx() }

        // Horizontal inset of 8% of the width on each side; for a 1080 px wide box this is 86.4
        // px, leaving a 907.2 px wide window.
        val outerPadding = scopeWidth * 0.08f
        // Bottom inset of 8% of the height; for a 2000 px tall box the window stops 160 px above
        // the bottom.
        val outerPaddingBottom = scopeHeight * 0.08f
        // Starts at 0, so the window reaches the top edge until the title row has been measured.
        val lineOffset = remember { mutableStateOf(0f) }

        Canvas(
            modifier = Modifier.fillMaxSize()
        ) {
            // Fills the whole box with the overlay before the window is cut out.
            drawRect(color = color)

            // BlendMode.Clear erases the overlay inside this rectangle; with a 150 px title row,
            // the top is 300 px and the height is 2000 - 300 - 160 = 1540 px.
            drawRect(
                color = Color.Transparent,
                topLeft = Offset(
                    x = outerPadding,
                    y = lineOffset.value
                ),
                size = Size(
                    width = scopeWidth - outerPadding - outerPadding,
                    height = scopeHeight - lineOffset.value - outerPaddingBottom
                ),
                blendMode = BlendMode.Clear
            )
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
        ) {
            Row(
                modifier = Modifier
                    .padding(16.dp)
                    .onGloballyPositioned { coordinates ->
                        val rowHeight = coordinates.size.height
                        // The window starts twice the measured row height down, so it clears the
                        // title row and any progress bar; writing the state redraws the Canvas.
                        lineOffset.value = rowHeight * 2f
                    },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconButton(
                    onClick = onBackClick,
                    content = backIcon
                )

                Text(
                    text = stringResource(R.string.title_scanYourTicketsQrOrBarCode),
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.Center,
                    style = AppTheme3.typography.title_m.copy(
                        color = AppTheme3.colors.onPrimary
                    )
                )

                IconButton(
                    onClick = toggleFlash,
                    content = flashIcon
                )
            }

            // Shown under the title row while the caller is processing a scanned code.
            if (showProgress) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    LinearProgressIndicator(
                        modifier = Modifier.fillMaxWidth(),
                        color = AppTheme3.colors.onSecondary,
                        trackColor = AppTheme3.colors.secondary
                    )
                }
            }
        }

        // Present only while the caller supplies an error, and tapping the icon resumes scanning
        // but does not clear the error itself.
        if (error != null) {
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .background(AppTheme3.colors.error),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // keepScanning sets codeHandled back to false, so the next decoded frame is
                // accepted again.
                IconButton(
                    onClick = keepScanning,
                    modifier = Modifier
                        .padding(8.dp)
                        .background(AppTheme3.colors.onError, CircleShape),
                    content = scanErrorIcon
                )

                Text(
                    text = stringResource(error.titleRes),
                    modifier = Modifier.fillMaxWidth(),
                    color = AppTheme3.colors.onError,
                    textAlign = TextAlign.Center,
                    style = AppTheme3.typography.title_l
                )

                // Message precedence: a literal message first, then messageRes, then the default
                // invalid-code string when both are null.
                Text(
                    text = error.message ?: stringResource(
                        error.messageRes ?: R.string.error_sorryThatCodeIsInvalid
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    color = AppTheme3.colors.onError,
                    textAlign = TextAlign.Center,
                    style = AppTheme3.typography.body_l
                )
            }
        }
    }
}

/**
 * Takes the first barcode whose rawValue is non-null and non-empty; the return inside the inline
 * forEach leaves the whole function, so a frame yields at most one callback. For raw values [null,
 * "", "ABC", "DEF"] only "ABC" is reported, and an empty or all-blank list reports nothing.
 */
private fun reviewBarcodes(
    barcodes: List<Barcode>,
    onCodeScanned: (String) -> Unit
) {
    barcodes.forEach { barcode ->
        barcode.rawValue?.let { barcodeValue ->
            if (barcodeValue.isNotEmpty()) {
                onCodeScanned(barcodeValue)
                return
            }
        }
    }
}
