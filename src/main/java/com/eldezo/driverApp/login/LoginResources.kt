/*
 * Only two boolean resources stand behind these six names, use_dark_theme and is_dark_theme.
 * @JvmField makes each a static field, so Java screens read the id directly instead of through a
 * getter.
 */
package com.eldezo.driverApp.login

import com.eldezo.driverApp.login.R

/**
 * The boolean resources the login screens read for their theme; the screens name them in
 * several ways, all resolve to the login theme's dark flag.
 */
object LoginResources {
    @JvmField val useDarkTheme: Int = R.bool.use_dark_theme
    @JvmField val isDarkTheme: Int = R.bool.is_dark_theme
    @JvmField val is_dark_theme: Int = R.bool.is_dark_theme
    @JvmField val useDarkColors: Int = R.bool.use_dark_theme
    @JvmField val BOOLEAN_RES: Int = R.bool.use_dark_theme
    @JvmField val isLargeScreen: Int = R.bool.is_dark_theme
}
