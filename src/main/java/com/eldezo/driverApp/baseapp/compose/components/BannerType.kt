/*
 * Defines a closed set of five singleton banner kinds, so a when over BannerType needs no else
 * branch.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.runtime.Stable

@Stable
sealed class BannerType {
    object InformationalBanner : BannerType()

    object NeutralBanner : BannerType()

    object SuccessBanner : BannerType()

    object WarningBanner : BannerType()

    object CriticalBanner : BannerType()
}
