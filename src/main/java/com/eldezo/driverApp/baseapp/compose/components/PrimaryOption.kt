package com.eldezo.driverApp.baseapp.compose.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One row of the primary options list: its icon, its title, whether it is shown, and what a tap does.
 */
data class PrimaryOption(
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    val isVisible: Boolean = true,
    val onOptionClick: () -> Unit = {}
)
