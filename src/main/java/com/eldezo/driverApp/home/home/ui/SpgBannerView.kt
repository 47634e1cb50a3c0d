/*
 * Inflates a banner layout and sends any click listener set on the banner view to its inner
 * button, so only the button responds to taps.
 */
package com.eldezo.driverApp.home.home.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.eldezo.driverApp.home.R
import com.eldezo.driverApp.utils.extensions.initRippleSelector
import kotlinx.android.synthetic.main.banner_spg.view.*

class SpgBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        LayoutInflater.from(context).inflate(R.layout.banner_spg, this)
        bannerButton.initRippleSelector()
        // No-op until a listener is set through setOnClickListener
        bannerButton.setOnClickListener(object: OnClickListener {
            override fun onClick(view: View?) {
            }
        })
    }

    // Overridden so that callers setting a listener on the banner reach the button rather than the
    // container; null is passed straight through to the button.
    override fun setOnClickListener(l: OnClickListener?) {
        bannerButton.setOnClickListener(l)
    }
}
