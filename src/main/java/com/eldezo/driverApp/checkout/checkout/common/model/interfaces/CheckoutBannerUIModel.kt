/*
 * Four checkout banner variants share one shape: a BannerType defaulting to the matching kind,
 * plus an optional title and body, and the sealed interface lets a when cover every variant.
 */
package com.eldezo.driverApp.checkout.checkout.common.model.interfaces

import com.eldezo.driverApp.baseapp.compose.components.BannerType

sealed interface CheckoutBannerUIModel {
    /**
     * The bannerType default can be overridden, so a variant's class and its type may differ; each
     * title and body entry pairs an Int with a list of values.
     */
    data class CriticalBanner(
        val bannerType: BannerType = BannerType.CriticalBanner,
        val title: List<Pair<Int, List<Any>>>? = null,
        val body: List<Pair<Int, List<Any>>>? = null,
    ): CheckoutBannerUIModel

    data class WarningBanner(
        val bannerType: BannerType = BannerType.WarningBanner,
        val title: List<Pair<Int, List<Any>>>? = null,
        val body: List<Pair<Int, List<Any>>>? = null,
    ): CheckoutBannerUIModel

    data class InformationalBanner(
        val bannerType: BannerType = BannerType.InformationalBanner,
        val title: List<Pair<Int, List<Any>>>? = null,
        val body: List<Pair<Int, List<Any>>>? = null,
    ): CheckoutBannerUIModel

    data class SuccessBanner(
        val bannerType: BannerType = BannerType.SuccessBanner,
        val title: List<Pair<Int, List<Any>>>? = null,
        val body: List<Pair<Int, List<Any>>>? = null,
    ): CheckoutBannerUIModel
}
