package com.eldezo.driverApp.frictionfree.osl.common.ui

import androidx.annotation.StringRes
import com.eldezo.driverApp.baseapp.compose.components.BannerType

/**
 * One informational banner on the OSL screens: an optional title, the text (formatted with
 * [formatArgs]) and the banner's look.
 */
data class OslBannerUIModel(
    @StringRes val title: Int? = null,
    @StringRes val resourceId: Int,
    val formatArgs: List<Any> = emptyList(),
    val type: BannerType = BannerType.InformationalBanner
)
