/*
 * Acts as a CameraX image analyzer that passes each frame and its rotation to one reused ML Kit
 * barcode client. It reports the first detected barcode's format and raw value to listener, or the
 * error message to failureAction. The frame is held until the ML Kit task completes.
 */
package com.eldezo.driverApp.baseapp.ui.scanner.camera

import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.compose.runtime.internal.StabilityInferred
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage

@StabilityInferred(parameters = 1)
class BarcodeScanner(
  private val listener: ((Int, String?) -> Unit)? = null,
  private val failureAction: (String) -> Unit,
) : ImageAnalysis.Analyzer {

  // One ML Kit client is obtained once and reused for every frame with the shared format options.
  private val scanner = BarcodeScanning.getClient(BARCODE_OPTIONS)

  @ExperimentalGetImage
  override fun analyze(imageProxy: ImageProxy) {
    imageProxy.image?.let { image ->
      val inputImage = InputImage.fromMediaImage(image, imageProxy.imageInfo.rotationDegrees)
      scanner.process(inputImage)
        .addOnSuccessListener { barcodes ->
          barcodes.firstOrNull()?.let { barcode ->
            listener?.invoke(barcode.format, barcode.rawValue)
          }
        }
        .addOnFailureListener { e ->
          failureAction(e.message.toString())
        }
        .addOnCompleteListener {
          imageProxy.image?.close()
          imageProxy.close()
        }
    }
  }
}
