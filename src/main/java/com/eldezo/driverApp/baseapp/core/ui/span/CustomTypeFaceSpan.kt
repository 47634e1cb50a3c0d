/*
 * Replaces the paint's typeface with a fixed one during both drawing and measuring, so laid-out
 * widths match what is drawn.
 */
package com.eldezo.driverApp.baseapp.core.ui.span

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * The family name given to the superclass plays no part here, because both update methods are
 * overridden to set the typeface directly.
 */
class CustomTypeFaceSpan(private val newTypeface: Typeface) : TypefaceSpan("") {
    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, newTypeface)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, newTypeface)
    }

    private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
        // A paint with no typeface counts as normal style, so nothing gets faked.
        val oldStyle = paint.typeface?.style ?: 0
        // Styles the old typeface had but the new one lacks are simulated on the paint
        val fake = oldStyle and tf.style.inv()
        if ((fake and Typeface.BOLD) != 0) {
            paint.isFakeBoldText = true
        }
        if ((fake and Typeface.ITALIC) != 0) {
            paint.textSkewX = -0.25f
        }
        paint.typeface = tf
    }
}
