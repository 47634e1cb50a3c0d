/*
 * Fades the header image out as the app bar collapses. It must be registered as an offset listener
 * on an AppBarLayout, which then passes each new offset to onOffsetChanged.
 */
package com.eldezo.driverApp.home.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.appbar.AppBarLayout
import com.eldezo.driverApp.databinding.AppBarBackgroundBinding
import kotlin.math.abs

class HomeAppBarBackgroundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), AppBarLayout.OnOffsetChangedListener {

    private val binding = AppBarBackgroundBinding.inflate(LayoutInflater.from(context), this)
    private val imageView = binding.imageView
    private var scrollFraction = 0f
    /**
     * The scroll fraction at which the image becomes fully transparent.
     */
    private val fadeThreshold = 0.85f // Fade out ends here

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // verticalOffset is zero or negative, so abs gives 0 when expanded and 1 when fully
        // collapsed; a fraction of 0.425 gives alpha (0.85 - 0.425) / 0.85 = 0.5.
        val fraction = abs(verticalOffset / appBarLayout.totalScrollRange.toFloat())
        // Skips setting alpha when the fraction repeats the previous one.
        if (scrollFraction != fraction) {
            scrollFraction = fraction

            // Fade out image as the app bar collapses
            val alpha = if (fraction in 0f..fadeThreshold) {
                (fadeThreshold - fraction) / fadeThreshold
            } else {
                0f
            }

            imageView.alpha = alpha
        }
    }
}
