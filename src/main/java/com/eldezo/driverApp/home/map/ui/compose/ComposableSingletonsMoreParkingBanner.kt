/*
 * Holds one composable lambda that renders MoreParkingBanner with its default arguments.
 */
package com.eldezo.driverApp.home.map.ui.compose

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$MoreParkingBannerKt` {
    internal val `lambda$57835099`: @Composable () -> Unit = {
        MoreParkingBanner()
    }
}
