package com.eldezo.driverApp.home.recommendations

import android.view.View

/** Fade one view in and the other out by the same offset. */
internal fun crossFadeAnimation(
    fadeInView: View,
    fadeOutView: View,
    offset: Float
) {
    // Views fade in step as one offset goes from 0 to 1. For example, at 0.5 both views are
    // visible at alpha 0.5. At 0 only the fade-out view shows, and at 1 only the fade-in view
    // shows.
    with(fadeInView) {
        visibility = if (offset > 0) View.VISIBLE else View.GONE
        alpha = offset
    }
    with(fadeOutView) {
        visibility = if (offset >= 1f) View.GONE else View.VISIBLE
        alpha = 1f - offset
    }
}

/** Handle a generic transparency change of the specified view. */
internal fun fadeAnimation(view: View, offset: Float) {
    // At offset 0 or below the view is removed from layout, not just made transparent.
    view.apply {
        visibility = if (offset > 0) View.VISIBLE else View.GONE
        alpha = offset
    }

}
