/*
 * Superscript span that sets text to a fixed size and moves its baseline relative to the
 * surrounding text's ascent.
 */
package com.eldezo.driverApp.baseapp.core.ui.span

import android.text.TextPaint
import android.text.style.SuperscriptSpan

class TopAlignSuperscriptSpan(
    private val verticalShift: Float,
    private val textSize: Float
) : SuperscriptSpan() {

    override fun updateDrawState(tp: TextPaint) {
        // Read before textSize changes, so it holds the surrounding text's ascent.
        val ascent = tp.ascent()
        tp.textSize = textSize
        val newAscent = tp.fontMetrics.ascent
        // Equals (1 - verticalShift) × (ascent - newAscent); a verticalShift of 0 aligns both
        // tops, and 1 leaves the baseline unshifted.
        tp.baselineShift = (ascent - verticalShift * ascent - (newAscent - verticalShift * newAscent)).toInt()
    }

    override fun updateMeasureState(tp: TextPaint) {
        updateDrawState(tp)
    }
}
