package com.eldezo.driverApp.homev2.ui.compose

import androidx.compose.runtime.Composable

// Shared composable lambdas used by HomeScreens.
object `ComposableSingletons$HomeScreensKt` {
    /**
     * MapBanner is called with defaults only.
     */
    internal val `lambda$403756301`: @Composable () -> Unit = {
        MapBanner()
    }
}
