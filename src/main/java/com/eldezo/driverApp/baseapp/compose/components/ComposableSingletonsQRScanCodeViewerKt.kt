/*
 * Holds two shared composable lambdas that render QRScanCodeViewer sample content for the fixed
 * text "test" in QR format, one inline and one full screen. Each lambda is built once by
 * composableLambdaInstance under its own integer key.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.eldezo.driverApp.core.util.ScanCodeFormat

@Suppress("ktlint:standard:property-naming","ktlint:standard:backing-property-naming")
internal object `ComposableSingletons$QRScanCodeViewerKt` {
    internal val `lambda$-1222035934`: @Composable () -> Unit =
        composableLambdaInstance(-1222035934, false) @Composable {
      // The Box aligns children to the top start, but the viewer's own align modifier overrides
      // that and centres its fixed 128 by 128 dp square.
      Box(contentAlignment = Alignment.TopStart) {
        QRScanCodeViewer("test", modifier = Modifier.size(128.dp, 128.dp).align(Alignment.Center), format = ScanCodeFormat.QR)
      }
    } as @Composable () -> Unit

    internal val `lambda$-1763379619`: @Composable () -> Unit = composableLambdaInstance(-1763379619,
        false) @Composable {
      // No modifier is passed here, unlike the inline variant, so nothing constrains its size from
      // this side.
      QRScanCodeViewerFullScreen("test", format = ScanCodeFormat.QR)
    } as @Composable () -> Unit
}
