package com.eldezo.driverApp.frictionfree.loader

import androidx.compose.runtime.Composable
import com.eldezo.driverApp.baseapp.compose.components.FullscreenCircularProgressIndicator

/**
 * Holds the loading content as one shared lambda, so every use gets the same instance instead of a
 * new one.
 */
internal object ComposableSingletonsLoadingFragmentKt {
  /** Content shown while the loading screen is active: a fullscreen progress indicator. */
  val fullscreenLoading: @Composable () -> Unit = {
    FullscreenCircularProgressIndicator()
  }
}
