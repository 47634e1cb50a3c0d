/*
 * Window-level helpers for an Activity: set the window background, recolor the navigation bar and
 * switch its light-icon flag, and build and tear down a throwaway MapView off the main thread.
 */
package com.eldezo.driverApp.utils.extensions

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View

import androidx.annotation.ColorInt

import com.google.android.gms.maps.MapView

fun Activity.setWindowBackgroundColor(@ColorInt color: Int) {
    val colorDrawable = ColorDrawable(color)
    window.setBackgroundDrawable(colorDrawable)
}

fun Activity.setNavigationBarColor(@ColorInt color: Int, isLightNavigationBar: Boolean = false) {
    // Below API 28 the call does nothing, so neither the color nor the flag changes.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        window.navigationBarColor = color
        // OR-ing sets only the light-navigation flag, and AND-ing with its inverse clears only
        // that flag, so other system UI flags already set are kept.
        window.decorView.systemUiVisibility = if (isLightNavigationBar) {
            window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        } else {
            window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
        }
    }
}

/** Creates, pauses and destroys a MapView instance on a background thread. */
fun Activity.initMap() {
    Thread(Runnable {
        // Exceptions thrown while creating or tearing down the view are caught and dropped.
        try {
            val mapView = MapView(applicationContext)
            // Passes null saved state because the view is freshly created and never restored.
            mapView.onCreate(null)
            mapView.onPause()
            mapView.onDestroy()
        } catch (ignored: Exception) {

        }
    }).start()
}
