/*
 * Small view helpers: measuring height once the view is laid out, and shortcuts for the three
 * visibility states.
 */
package com.eldezo.driverApp.utils.extensions

import android.view.View
import android.view.ViewTreeObserver

inline fun <reified T : View> T.height(crossinline action: (height: Int) -> Unit) {
    // A zero height is taken to mean the view has not been measured yet, so the action waits for
    // the next global layout. A view that really is zero high also waits.
    if (height == 0) {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                action(height)
            }
        })
    } else {
        action(height)
    }
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}
