package com.eldezo.driverApp.home.account.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Hidden rows are marked with isEnabled rather than removed, so lists keep a fixed set of entries.
 */
data class OptionItem(
    @DrawableRes val iconId: Int,
    @StringRes val textId: Int,
    val isEnabled: Boolean = true,
    val onItemClick: () -> Unit = {}
)
