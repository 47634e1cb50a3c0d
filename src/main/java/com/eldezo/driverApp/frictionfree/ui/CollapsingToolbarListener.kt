/*
 * Blends an app bar's toolbar background, navigation-icon tint and two groups of text colours
 * between start and end colours as the bar collapses. Each offset change turns the scroll position
 * into a fraction from 0 (expanded) to 1 (collapsed), and ArgbEvaluator mixes every colour pair at
 * that fraction. Text views come in through the secondary constructors. The public
 * initialTextColor and fadeOutTextViews are meant to be set after construction, before offsets
 * arrive.
 */
package com.eldezo.driverApp.frictionfree.ui

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout
import com.eldezo.driverApp.baseapp.utils.getColorSurface
import com.eldezo.driverApp.baseapp.utils.getTextColorPrimary
import kotlin.math.abs

internal class CollapsingToolbarListener(
    context: Context,
    private val toolbar: Toolbar
) : AppBarLayout.OnOffsetChangedListener {

    private val argbEvaluator = ArgbEvaluator()

    /**
     * Stays 0, which in ARGB is fully transparent, so at fraction 0 the toolbar background is
     * transparent.
     */
    @ColorInt
    private var initialToolbarColor: Int = 0

    @ColorInt
    private val endingToolbarColor: Int = getColorSurface(context)

    @ColorInt
    private val initialIconColor: Int = Color.WHITE

    @ColorInt
    private val endingIconColor: Int = getTextColorPrimary(context)

    /**
     * Default 0 makes the main text transparent when expanded; callers can raise it, for example
     * to white.
     */
    @ColorInt
    var initialTextColor: Int = 0

    @ColorInt
    private val initialFadOutTextColor: Int = Color.WHITE

    private val textViews = mutableListOf<TextView>()
    val fadeOutTextViews = mutableListOf<TextView>()

    constructor(context: Context, toolbar: Toolbar, textViews: List<TextView>) : this(
        context,
        toolbar
    ) {
        this.textViews.addAll(textViews)
    }

    constructor(context: Context, toolbar: Toolbar, textView: TextView) : this(
        context,
        toolbar
    ) {
        this.textViews.add(textView)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // The distance the bar can collapse; for a 300px bar over a 100px toolbar this is 200.
        val scrollRange = appBarLayout.height - toolbar.height
        // verticalOffset is zero or negative while collapsing, so abs is taken; with range 200, an
        // offset of -50 gives 0.25.
        val fraction = abs(verticalOffset).toFloat() / scrollRange

        val toolbarColor = argbEvaluator.evaluate(
            fraction, initialToolbarColor, endingToolbarColor
        ) as Int
        val iconColor = argbEvaluator.evaluate(
            fraction, initialIconColor, endingIconColor
        ) as Int
        // Main text ends at the same colour as the icon.
        val textColor = argbEvaluator.evaluate(
            fraction, initialTextColor, endingIconColor
        ) as Int
        // Fade-out text goes from white to transparent, so it vanishes once the bar is fully
        // collapsed.
        val fadeOutTextColor = argbEvaluator.evaluate(
            fraction, initialFadOutTextColor, Color.TRANSPARENT
        ) as Int

        toolbar.setBackgroundColor(toolbarColor)
        // SRC_ATOP keeps the icon's shape and recolours only its drawn pixels; a null icon is
        // skipped.
        toolbar.navigationIcon?.colorFilter = PorterDuffColorFilter(
            iconColor, PorterDuff.Mode.SRC_ATOP
        )

        textViews.forEach { it.setTextColor(textColor) }
        fadeOutTextViews.forEach { it.setTextColor(fadeOutTextColor) }
    }
}
