/*
 * Text row with a string-resource title, a visibility flag and a no-op click by default.
 */
package com.eldezo.driverApp.home.more.ui

import androidx.annotation.StringRes

data class SecondaryOption(
    @StringRes val title: Int,
    val isVisible: Boolean = true,
    val onOptionClick: () -> Unit = {}
)
