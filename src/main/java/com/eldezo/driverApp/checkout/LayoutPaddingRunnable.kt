package com.eldezo.driverApp.checkout

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.eldezo.driverApp.R

// Sets the layout's bottom padding to the height of the view whose layout changed
class LayoutPaddingRunnable(val listener: CheckoutFragmentLayoutListener, val changedView: View?): Runnable {

    /**
     * Runs later on the UI thread. changedView must not be null here, and the fragment view must
     * still exist.
     */
    override fun run() {
        val view = listener.fragment.requireView().findViewById<ConstraintLayout>(R.id.constraintLayout)
        view.setPadding(
                view.paddingLeft,
                view.paddingTop,
                view.paddingRight,
                changedView!!.height
        )
    }
}
