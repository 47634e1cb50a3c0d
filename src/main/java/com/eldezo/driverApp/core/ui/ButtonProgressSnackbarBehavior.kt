/*
 * Lifts a ButtonProgressLayout above any Snackbar shown in the same CoordinatorLayout, and
 * animates it back to rest once the Snackbar is removed.
 */
package com.eldezo.driverApp.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar
import kotlin.math.min

class ButtonProgressSnackbarBehavior(context: Context, attrs: AttributeSet) :
    CoordinatorLayout.Behavior<ButtonProgressLayout>(context, attrs) {

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: ButtonProgressLayout,
        dependency: View
    ): Boolean {
        return dependency is Snackbar.SnackbarLayout
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: ButtonProgressLayout,
        dependency: View
    ): Boolean {
        // Example: a 120 px Snackbar at translationY 0 gives -120, and midway through sliding in
        // at 60 it gives -60. min keeps the layout from ever moving down.
        val translationY = min(0f, dependency.translationY - dependency.height)
        child.translationY = translationY

        // true tells CoordinatorLayout the child moved.
        return true
    }

    override fun onDependentViewRemoved(
        parent: CoordinatorLayout,
        child: ButtonProgressLayout,
        dependency: View
    ) {
        child.animate().translationY(0f)
    }
}
