/*
 * Reads the theme extra and applies it ahead of super.onCreate, since views built before setTheme
 * would keep the previous theme; a null intent also falls back to AppTheme.
 */
package com.eldezo.driverApp.baseapp.core.base

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint

/**
 * Sets the activity's theme before any view is created: the style passed in the intent under
 * [BaseConstants.THEME], otherwise the app theme.
 */
@AndroidEntryPoint
abstract class ThemeActivity : Hilt_ThemeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(intent?.getIntExtra(BaseConstants.THEME, BaseConstants.THEME_RES_ID) ?: BaseConstants.THEME_RES_ID)
        super.onCreate(savedInstanceState)
    }
}
