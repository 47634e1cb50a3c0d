/*
 * Immutable banner state: the banner style, which defaults to informational, plus optional title
 * and body values.
 */
package com.eldezo.driverApp.paymentmethods.addedit.ui

import com.eldezo.driverApp.baseapp.compose.components.BannerType

data class CommuterWarningBannerUI(
    val bannerType: BannerType = BannerType.InformationalBanner,
    val title: Int? = null,
    val body: Int? = null,
)
