/*
 * Activity extensions that recolor window chrome: one sets the navigation bar color and its
 * light-icon flag on API 28 and above, doing nothing on older versions; the other replaces the
 * window background with a solid ColorDrawable.
 */
package com.eldezo.driverApp.baseapp.utils.extensions

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View

import androidx.annotation.ColorInt

fun Activity.setNavigationBarColor(@ColorInt color: Int, isLightNavigationBar: Boolean = false) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        window.navigationBarColor = color
        val systemUiVisibility = window.decorView.systemUiVisibility
        // Only the light-navigation bit is set or cleared, so all other systemUiVisibility flags
        // stay as they were.
        window.decorView.systemUiVisibility = if (isLightNavigationBar) {
            systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        } else {
            systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
        }
    }
}

fun Activity.setWindowBackgroundColor(@ColorInt color: Int) {
    val colorDrawable = ColorDrawable(color)
    window.setBackgroundDrawable(colorDrawable)
}
