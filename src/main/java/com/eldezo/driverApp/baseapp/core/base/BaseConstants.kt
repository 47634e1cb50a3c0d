package com.eldezo.driverApp.baseapp.core.base

import com.eldezo.driverApp.baseapp.R

/**
 * Keys and defaults shared by the base screens.
 */
object BaseConstants {
    /**
     * Intent extra that carries the theme style a [ThemeActivity] is to use.
     */
    const val THEME = "extra_theme"

    /**
     * The theme style used when the intent names none.
     */
    @JvmField
    val THEME_RES_ID: Int = R.style.AppTheme
}
