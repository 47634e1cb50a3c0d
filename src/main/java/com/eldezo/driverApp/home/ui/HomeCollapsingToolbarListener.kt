/*
 * Keeps the home app bar's search bar, background and header image in step with how far the bar
 * has collapsed. AppBarLayout calls onOffsetChanged on each scroll offset change; the offset
 * becomes a collapse fraction, which drives the search bar's padding, text colour and the header
 * image's fade. The constructor first makes the toolbar taller by twice toolbarPadding, so the
 * collapsed search bar sits inside it with that padding on each side.
 */
package com.eldezo.driverApp.home.ui

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout
import com.eldezo.driverApp.baseapp.utils.getColorOnPrimary
import com.eldezo.driverApp.baseapp.utils.getColorPrimary
import com.eldezo.driverApp.baseapp.utils.getToolbarHeight
import kotlin.math.abs

class HomeCollapsingToolbarListener(
    private val toolbar: Toolbar,
    private val searchBarContainer: View,
    private val searchTextView: TextView,
    private val headerImageView: ImageView? = null
) : AppBarLayout.OnOffsetChangedListener {
    private val argbEvaluator = ArgbEvaluator()

    /**
     * The colour fields can call context even though it is declared below, because context is a
     * getter over toolbar and keeps no backing field that would still be unset.
     */
    @ColorInt
    private val initialTextColor = context.getColorOnPrimary()

    @ColorInt
    private val toolbarColor = context.getColorPrimary()

    @ColorInt
    private var endingTextColor = context.getColorOnPrimary()

    private val context: Context
        get() = toolbar.context

    private val searchBarPaddingBottom = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 14f, context.resources.displayMetrics
    ).toInt()

    private val searchBarPaddingHorizontal = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 30f, context.resources.displayMetrics
    ).toInt()

    private val toolbarPadding = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 6f, context.resources.displayMetrics
    ).toInt()

    init {
        // The extra 2 × 6dp leaves room for the collapsed search bar's toolbarPadding above and
        // below it.
        toolbar.layoutParams.height = context.getToolbarHeight() + (toolbarPadding * 2)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Only the part of the app bar taller than the toolbar counts as scrollable, so percent
        // runs from 0 when expanded to 1 when collapsed.
        val scrollableHeight = appBarLayout.height - toolbar.height
        val percent = abs(verticalOffset) / scrollableHeight.toFloat()

        // The bar turns solid only at exactly 1, when it is fully collapsed. At any smaller
        // fraction it stays transparent so the header shows through.
        appBarLayout.setBackgroundColor(if (percent == 1f) toolbarColor else Color.TRANSPARENT)

        // Linear interpolation from the expanded padding to toolbarPadding. At percent 0.5 the
        // bottom padding is 14 − (14 − 6) × 0.5 = 10dp.
        val paddingBottom = searchBarPaddingBottom - (searchBarPaddingBottom - toolbarPadding) * percent
        val paddingHorizontal = searchBarPaddingHorizontal - (searchBarPaddingHorizontal - toolbarPadding) * percent

        searchBarContainer.setPadding(
            paddingHorizontal.toInt(),
            0,
            paddingHorizontal.toInt(),
            paddingBottom.toInt()
        )

        val textColor = argbEvaluator.evaluate(percent, initialTextColor, endingTextColor)
        searchTextView.setTextColor(textColor as Int)

        val maxScroll = appBarLayout.totalScrollRange
        // The alpha uses totalScrollRange rather than the toolbar-based height above. An offset of
        // 0 gives 1 (opaque) and an offset of −totalScrollRange gives 0 (invisible).
        val newPercentage = (appBarLayout.totalScrollRange + verticalOffset).toFloat() / maxScroll
        headerImageView?.alpha = newPercentage
    }
}
