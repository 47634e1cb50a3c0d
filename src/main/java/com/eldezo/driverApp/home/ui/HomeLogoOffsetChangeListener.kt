/*
 * Shrinks the home logo and moves it from its expanded spot into the collapsed toolbar as the app
 * bar scrolls. On its first offset callback it records the logo's on-screen start position and the
 * collapsed top position, and only then can updateLogo place the logo. lockToCollapsedState can
 * pin the logo in its collapsed form whatever the scroll. When the lock is set before that first
 * callback, the collapsed layout is applied once measuring is done.
 */
package com.eldezo.driverApp.home.ui

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.google.android.material.appbar.AppBarLayout
import com.eldezo.driverApp.R
import kotlin.math.abs

class HomeLogoOffsetChangeListener(
    private val context: Context,
    private val logoImageView: ImageView
) : AppBarLayout.OnOffsetChangedListener {

    private val expandedLogoHeight = context.resources.getDimension(R.dimen.home_toolbar_logo_height_expanded)
    private val expandedLogoWidth = context.resources.getDimension(R.dimen.home_toolbar_logo_width_expanded)

    private val collapsedLogoHeight = context.resources.getDimension(R.dimen.toolbar_size_small).times(0.5f)
    /**
     * Keeps the expanded aspect ratio. For example, a 40×120 expanded logo with a 20 collapsed
     * height becomes 60 wide.
     */
    private val collapsedLogoWidth = collapsedLogoHeight / expandedLogoHeight * expandedLogoWidth
    private val collapsedLogoX = context.resources.getDimension(R.dimen.home_toolbar_logo_collapsed_margin)
    private var collapsedLogoY = 0f

    private var expandedLogoY = context.resources.getDimension(R.dimen.home_toolbar_logo_margin_top)
    private var marginTopStart = 0

    private val isLogoCentered = context.resources.getBoolean(R.bool.is_home_logo_centered)

    private val startingCoordinates = floatArrayOf(0f, 0f)
    private var previousOffset = 0f
    private var isCalculated = false

    private var isLockedCollapsed = false

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // The logo's screen position is only meaningful once it has been laid out, so it is
        // measured on the first offset callback rather than in the constructor.
        if (!isCalculated) {
            IntArray(2).also {
                logoImageView.getLocationOnScreen(it)
                startingCoordinates[0] = it[0].toFloat()
                startingCoordinates[1] = it[1].toFloat()
            }
            // Centres the collapsed logo vertically within a toolbar of toolbar_size_small height.
            collapsedLogoY = (context.resources.getDimension(R.dimen.toolbar_size_small) - collapsedLogoHeight) / 2
            marginTopStart = (logoImageView.layoutParams as ViewGroup.MarginLayoutParams).topMargin
            isCalculated = true

            if (isLockedCollapsed) {
                updateLogo(1f)
            }
        }

        // The collapse fraction: 0 when expanded and 1 at the full scroll range.
        val currentOffset = abs(verticalOffset / appBarLayout.totalScrollRange.toFloat())

        // Repeated offsets and a locked state skip the layout update. previousOffset is still
        // recorded, so that unlocking can restore the current scroll position.
        if (currentOffset != previousOffset && !isLockedCollapsed) {
            updateLogo(currentOffset)
        }
        previousOffset = currentOffset
    }

    fun lockToCollapsedState(enabled: Boolean) {
        // Unlocking returns the logo to the last seen scroll fraction instead of leaving it
        // collapsed.
        val offset =  if (enabled) 1.0f else previousOffset
        isLockedCollapsed = enabled
        if (isCalculated) {
            updateLogo(offset)
        }
    }

    private fun updateLogo(offset: Float) {
        // Width and height interpolate linearly between their expanded and collapsed sizes by the
        // fraction.
        val newWidth = expandedLogoWidth - (expandedLogoWidth - collapsedLogoWidth) * offset
        val newHeight = expandedLogoHeight - (expandedLogoHeight - collapsedLogoHeight) * offset

        val lp = logoImageView.layoutParams
        lp.width = newWidth.toInt()
        lp.height = newHeight.toInt()
        logoImageView.layoutParams = lp

        if (!isLogoCentered) {
            // Moves the logo toward collapsedLogoX from its measured start. It also subtracts half
            // the width lost to shrinking, which offsets the shift a horizontally centred layout
            // would give. A centred logo only moves vertically.
            logoImageView.translationX =
                (collapsedLogoX - startingCoordinates[0] - (expandedLogoWidth - collapsedLogoWidth) / 2) * offset
        }
        logoImageView.translationY = (collapsedLogoY - expandedLogoY) * offset
    }
}
