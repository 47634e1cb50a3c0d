/*
 * Holds the icon, title and description resource ids plus the enable-click callback that
 * EnablePermissionsBanner draws.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class EnableBannerModel(
    @DrawableRes val iconRes: Int = 0,
    @StringRes val title: Int = 0,
    @StringRes val description: Int = 0,
    val onEnableClick: () -> Unit = { }
)
