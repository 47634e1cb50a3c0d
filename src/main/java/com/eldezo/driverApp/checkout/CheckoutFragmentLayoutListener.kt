/*
 * On every layout change, posts a LayoutPaddingRunnable to the fragment's constraintLayout, which
 * moves the bottom-padding update out of the layout pass; requireView throws if the fragment has
 * no view.
 */
package com.eldezo.driverApp.checkout

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.eldezo.driverApp.R

class CheckoutFragmentLayoutListener(val fragment: CheckoutFragment): View.OnLayoutChangeListener {

    override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        fragment.requireView().findViewById<ConstraintLayout>(R.id.constraintLayout).post(
                LayoutPaddingRunnable(this, v)
        )
    }
}
