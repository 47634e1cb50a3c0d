/*
 * Applies a given Typeface for both drawing and measuring, faking any bold or italic the current
 * paint asks for but the new typeface lacks.
 */
package com.eldezo.driverApp.core.ui

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypeFaceSpan(private val newTypeface: Typeface) : TypefaceSpan("") {

    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, newTypeface)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, newTypeface)
    }

    private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
        paint.apply {
            val old = paint.typeface
            val oldStyle = old?.style ?: 0

            // Example: an old BOLD_ITALIC (3) with an ITALIC (2) typeface gives 3 and not 2 = 1,
            // so only bold is faked.
            val fake = oldStyle and tf.style.inv()
            if (fake and Typeface.BOLD != 0) {
                isFakeBoldText = true
            }

            if (fake and Typeface.ITALIC != 0) {
                // A negative skew slants the glyphs to imitate italics.
                textSkewX = -0.25f
            }

            typeface = tf
        }
    }
}
