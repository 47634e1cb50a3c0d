package com.eldezo.driverApp.home.account.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Hidden rows are marked with isVisible rather than removed, so lists keep a fixed set of entries.
 */
data class OptionItem(
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    val isVisible: Boolean = true,
    val onOptionClick: () -> Unit = {}
)
