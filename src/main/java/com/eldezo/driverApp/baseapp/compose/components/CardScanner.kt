/*
 * Builds a full-screen card-scanning dialog that shows the back camera preview under a dimmed
 * overlay with a clear scanning window, runs ML Kit Latin text recognition on camera frames, and
 * pulls a card number, an MM/YY expiry and an optional CVV out of the recognized text with regular
 * expressions. CardScanner owns the shared state (the scanned flag, the error, the camera provider
 * and the beep player) and passes callbacks down. CardScannerCamera binds the preview and analysis
 * use cases and reports each full match upward. CardScannerButtons draws the overlay, the toolbar
 * and the error panel. A 10-second timer raises a timeout error when nothing is scanned.
 */
package com.eldezo.driverApp.baseapp.compose.components

import android.annotation.SuppressLint
import android.media.MediaPlayer
import androidx.annotation.OptIn
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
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
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hosts the scanner in a Dialog and calls onCardScanned with the number, the expiry and a nullable
 * CVV. The scanned flag ensures only one result is delivered until the user chooses to keep
 * scanning. Dismissing the dialog or pressing back calls onBackClick.
 */
@Composable
fun CardScanner(
    onCardScanned: (String, String, String?) -> Unit,
    onBackClick: () -> Unit

) {

    // Set after the first accepted result and cleared by keepScanning; it gates the callback and
    // is a key of the timeout effect.
    var hasScanned by remember { mutableStateOf(false) }

    val context = LocalContext.current
    // Created once per composition and released in the DisposableEffect at the end, so it must not
    // be used after this composable leaves.
    val mediaPlayer by remember { mutableStateOf(MediaPlayer.create(context, R.raw.scanner_beep)) }
    // Stays null until the CameraX provider future completes; camera content is composed only
    // after it is filled.
    val cameraProvider = remember { mutableStateOf<ProcessCameraProvider?>(null) }
    // A non-null value shows the error panel and stops the timeout timer from starting again.
    var error = remember { mutableStateOf<ScannerError?>(null) }

    Dialog(
        onDismissRequest = onBackClick,
        properties = DialogProperties(
            usePlatformDefaultWidth = true,
            decorFitsSystemWindows = false
        )
    ) {
        SetUpEdgeToEdgeDialog()
        CameraPermissionRequester {
            val torch = remember { mutableStateOf(false) }
            // Null until binding succeeds, so a flash toggle before then only flips the torch
            // state.
            var cameraControl by remember { mutableStateOf<CameraControl?>(null) }
            val owner = LocalLifecycleOwner.current
            // Keyed on Unit, so the provider is requested once; the listener runs on the main
            // executor and stores the result in Compose state, which triggers recomposition.
            LaunchedEffect(Unit) {
                val providerFuture = ProcessCameraProvider.getInstance(context)
                providerFuture.addListener(
                    {
                        cameraProvider.value = providerFuture.get()
                    },
                    ContextCompat.getMainExecutor(context)
                )
            }

            // Restarts whenever the scanned flag or the error changes. If neither is set, it waits
            // 10 seconds and, if both are still unset, posts the timeout error. After keepScanning
            // clears both, a fresh 10-second wait begins.
            LaunchedEffect(hasScanned, error.value) {
                if (hasScanned || error.value != null) return@LaunchedEffect
                delay(10000L)
                if (!hasScanned && error.value == null) {
                    error.value = ScannerError(
                        R.string.error_card_scanner_timeout_title,
                        R.string.error_card_scanner_timeout_message)
                }
            }

            Surface(
                modifier = Modifier.fillMaxSize(),
                color = AppTheme3.colors.primary,
            ) {
                Box(Modifier.systemBarsPadding()) {
                    // Skipped until the provider arrives, so only the overlay and buttons show at
                    // first.
                    cameraProvider.value?.let { provider ->

                        CardScannerCamera(
                            hasScanned = hasScanned,
                            provider = provider,
                            owner = owner,
                            onCardScanned = { cardNumber, expiration, cvv ->
                                if (!hasScanned) {
                                    // The check on the line above drops a second match arriving
                                    // before recomposition, so the beep and the callback fire once
                                    // per scan.
                                    mediaPlayer.start()
                                    hasScanned = true
                                    onCardScanned(cardNumber, expiration, cvv)
                                }
                            },
                            onCameraControl = { cameraControl = it }
                        )
                    }

                    // The flash toggle flips the local state and sends it to the camera.
                    // keepScanning clears both the error and the scanned flag, which restarts the
                    // timeout effect.
                    CardScannerButtons(
                        modifier = Modifier,
                        onBackClick = onBackClick,
                        toggleFlash = {
                            torch.value = !torch.value
                            cameraControl?.enableTorch(torch.value)
                        },
                        e = error.value,
                        keepScanning = {
                            error.value = null
                            hasScanned = false
                        }
                    )
                }
            }
        }
    }
    // Registered outside the Dialog, so cleanup runs when CardScanner itself leaves composition:
    // it releases the player and unbinds every use case from the provider, if one was obtained.
    DisposableEffect(Unit) {
        onDispose {
            mediaPlayer.release()
            cameraProvider.value?.unbindAll()
        }
    }
}

@Preview(name = "CCScannerButtons Default", showBackground = true)
@Composable
fun CardScannerButtonsPreview() {
    AppTheme3 {
        cardScannerButtonsPreviewContent()
    }
}

/**
 * Draws a scrim with a rectangular window, a rounded border inside it, a top bar with back and
 * flash buttons, an instruction under the window and, when e is non-null, an error panel at the
 * bottom.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun CardScannerButtons(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
    toggleFlash: () -> Unit,
    e: ScannerError?,
    keepScanning: () -> Unit
) {
    val scrimColor = AppTheme3.colors.primary.copy(alpha = 0.95f)
    val borderColor = AppTheme3.colors.onPrimary
    val clearColor = Color.Transparent
    val cornerRadius = 8.dp
    val borderWidth = 2.dp

    // All geometry is given as fractions of the available width and height, so the window scales
    // with the screen.
    val horizontalPadding = 0.08f
    val topPadding = 0.10f
    val scanningAreaWidth = 1f - (2 * horizontalPadding)
    val scanningAreaHeight = 0.6f

    val borderInnerEdge = 0.05f
    BoxWithConstraints(modifier = modifier.fillMaxSize()) {

        val density = LocalDensity.current
        val maxWidthPx = with(density) { maxWidth.toPx() }
        val maxHeightPx = with(density) { maxHeight.toPx() }

        // For example, with 400 by 800 px the window starts at x 32 and y 80 and measures 336 by
        // 480 px.
        val scanningAreaOffsetX = maxWidthPx * horizontalPadding
        val scanningAreaOffsetY = maxHeightPx * topPadding
        val scanningAreaWidthPx = maxWidthPx * scanningAreaWidth
        val scanningAreaHeightPx = maxHeightPx * scanningAreaHeight

        // The border sits 5% inside the window on each side. With the window above, it starts at
        // 48.8, 104 and measures 302.4 by 432 px.
        val borderOffsetX = scanningAreaOffsetX + (scanningAreaWidthPx * borderInnerEdge)
        val borderOffsetY = scanningAreaOffsetY + (scanningAreaHeightPx * borderInnerEdge)
        val borderWidthPx = scanningAreaWidthPx * (1 - (2 * borderInnerEdge))
        val borderHeightPx = scanningAreaHeightPx * (1 - (2 * borderInnerEdge))

        Canvas(modifier = Modifier.fillMaxSize()) {
            // Drawing order matters: the scrim covers everything first, the window is drawn next
            // with BlendMode.Clear, and the border is stroked last.
            drawRect(color = scrimColor)

            // Draws the window rectangle over the scrim with BlendMode.Clear.
            drawRect(
                topLeft = Offset(scanningAreaOffsetX, scanningAreaOffsetY),
                size = Size(scanningAreaWidthPx, scanningAreaHeightPx),
                color = clearColor,
                blendMode = BlendMode.Clear
            )
            // The stroke is centred on the rectangle edge, so half of the 2 dp width falls inside
            // the border rectangle.
            drawRoundRect(
                topLeft = Offset(borderOffsetX, borderOffsetY),
                size = Size(borderWidthPx, borderHeightPx),
                color = borderColor,
                style = Stroke(width = borderWidth.toPx()),
                cornerRadius = CornerRadius(cornerRadius.toPx())
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title takes weight 1f, so it fills the space between the two fixed-size icon
            // buttons.
            Row(
                modifier = Modifier.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                IconButton(onClick = onBackClick) {
                    backIcon()
                }
                Text(
                    text = stringResource(R.string.title_scanYourCreditCard),
                    style = AppTheme3.typography.title_m.copy(color = AppTheme3.colors.onPrimary),
                    textAlign = TextAlign.Center,
                    modifier = Modifier.weight(1f),
                )
                IconButton(onClick = toggleFlash) {
                    flashIcon()
                }
            }
        }
        // The top padding is the window's bottom edge converted to dp plus 16 dp. The horizontal
        // padding equals the window's left offset, so the instruction lines up with the window
        // edges.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    top = with(density) {
                        (scanningAreaOffsetY + scanningAreaHeightPx).toDp()
                    } + 16.dp
                ),
            contentAlignment = Alignment.TopCenter
        ) {
            Text(
                text = stringResource(R.string.msg_position_your_credit_card),
                style = AppTheme3.typography.body_l,
                color = AppTheme3.colors.onPrimary,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = with(density) { scanningAreaOffsetX.toDp() })
            )
        }

        // The panel appears only while an error is set and is aligned to the bottom, over the
        // other content.
        e?.let {
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .background(AppTheme3.colors.error),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Closing the panel calls keepScanning, which hides it and resumes scanning.
                IconButton(
                    onClick = keepScanning,
                    modifier = Modifier
                        .padding(8.dp)
                        .background(AppTheme3.colors.onError, CircleShape)
                ) {
                    closeIcon()
                }
                Text(
                    text = stringResource(it.titleRes),
                    style = AppTheme3.typography.title_l,
                    color = AppTheme3.colors.onError,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth()
                )
                // A literal message takes priority. Otherwise messageRes is used, and when that is
                // null a generic invalid-code string is shown.
                val message = it.message
                    ?: stringResource(
                        it.messageRes ?: R.string.error_sorryThatCodeIsInvalid
                    )

                Text(
                    text = message,
                    style = AppTheme3.typography.body_l,
                    color = AppTheme3.colors.onError,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                )
            }
        }
    }
}






@Preview(showBackground = true)
@Composable
fun CardScannerErrorPreview() {
    AppTheme3 {
        cardScannerErrorPreviewContent()
    }
}

@Preview(showBackground = true)
@Composable
fun CardScannerPreview() {
    AppTheme3 {
        cardScannerPreviewContent()
    }
}


/**
 * Creates a PreviewView once in the AndroidView factory. It binds a preview and a text-analysis
 * use case to the given lifecycle owner on the default back camera and hands the camera control
 * upward for the torch.
 */
@OptIn(ExperimentalGetImage::class)
@Composable
private fun CardScannerCamera(
    hasScanned: Boolean,
    provider: ProcessCameraProvider,
    owner: LifecycleOwner,
    modifier: Modifier = Modifier,
    onCardScanned: (String, String, String?) -> Unit,
    onCameraControl: (CameraControl) -> Unit
) {
    AndroidView(
        modifier = modifier.fillMaxSize(),
        factory = { ctx ->
            val previewView = PreviewView(ctx)
            val preview = androidx.camera.core.Preview.Builder().build().apply {
                // Connects the preview use case to the view's surface so that frames appear on
                // screen.
                setSurfaceProvider(previewView.surfaceProvider)
            }

            val textRecognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
            val imageAnalysis = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
                .apply {
                    // The analyzer is invoked on the main executor and moves each frame's work to
                    // a coroutine on the Default dispatcher. With KEEP_ONLY_LATEST, frames that
                    // arrive while one is still open are dropped, and only the newest is kept.
                    setAnalyzer(
                        ContextCompat.getMainExecutor(ctx)
                    ) { imageProxy ->
                        CoroutineScope(Dispatchers.Default).launch {
                            val isProcessing = AtomicBoolean(false)
                            val mediaImage = imageProxy.image
                            if (mediaImage == null || hasScanned || !isProcessing.compareAndSet(false, true)) {
                                return@launch
                            }


                            // Passing the frame's rotation lets ML Kit read text from a
                            // portrait-held phone correctly.
                            val image =
                                InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)
                            textRecognizer.process(image)
                                .addOnSuccessListener { result ->
                                    val text = result.text
                                    // All three fields are parsed from the same recognized text.
                                    // The number and the expiry are required, while the CVV may be
                                    // null.
                                    val cardNum = findCardNumber(text)
                                    val expDate = findExpiryDate(text)
                                    val cvv = findCvv(text)
                                    // A result is reported only when both the number and the
                                    // expiry are found. A frame that has just one of them yields
                                    // nothing.
                                    if (cardNum != null && expDate != null) {
                                        onCardScanned(cardNum, expDate, cvv)
                                    } else {
                                        isProcessing.set(false)
                                    }

                                }
                                .addOnFailureListener {
                                    isProcessing.set(false)
                                }
                                .addOnCompleteListener {
                                    // The complete listener runs after either success or failure
                                    // and releases the frame so that CameraX can deliver the next
                                    // one.
                                    imageProxy.close()
                                }
                        }
                    }
                }

            provider.unbindAll()
            try {
                val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
                // Use cases are unbound first, so that a recreated view does not bind on top of an
                // earlier session. The returned camera then follows the owner's lifecycle.
                val cam = provider.bindToLifecycle(
                    owner,
                    cameraSelector,
                    preview,
                    imageAnalysis
                )
                // Passes the control upward for the flash toggle; this is reached only when
                // binding did not throw.
                onCameraControl(cam.cameraControl)
            } catch (e: Exception) {
                // Binding failures are ignored
            }

            previewView
        }
    )
}

/**
 * Removes spaces and hyphens, then returns the first stand-alone run of 15 or 16 digits. For
 * example, "4111 1111 1111 1111" becomes "4111111111111111". A run of 17 or more digits does not
 * match because the word boundaries fail.
 */
private fun findCardNumber(text: String): String? {
    val stripped = text.replace("[ -]".toRegex(), "")
    val ccMatch = Regex("\\b\\d{15,16}\\b").find(stripped)
    return ccMatch?.value
}

/**
 * Accepts only months 01 to 12 with a two-digit year and returns the match as written, such as
 * "09/27". A value like "13/25" or "9/27" is not found.
 */
private fun findExpiryDate(text: String): String? {
    // MM/YY
    val expMatch = Regex("\\b(0[1-9]|1[0-2])/(\\d{2})\\b").find(text)
    return expMatch?.value
}

/**
 * Looks, case-insensitively, for a CVV, CVC, SEC CODE or SECURITY CODE label (space, hyphen or
 * nothing before CODE), optional colons or spaces, then 3 or 4 digits. All non-digits are then
 * stripped from the match, so "cvv: 123" gives "123".
 */
private fun findCvv(text: String): String? {
    val cvvMatch =
        Regex("\\b(?:CVV|CVC|SEC(?:URITY)?[-\\s]?CODE)[:\\s]*\\d{3,4}\\b", RegexOption.IGNORE_CASE)
            .find(text)
    return cvvMatch?.value?.replace("\\D+".toRegex(), "")
}
