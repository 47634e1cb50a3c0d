/*
 * Wraps another drawable and draws it shifted vertically, passing size, opacity, alpha and color
 * filter through to it.
 */
package com.eldezo.driverApp.baseapp.utils

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.drawable.Drawable

/**
 * Wraps a drawable and draws it shifted up by half the canvas height minus half its own height.
 **/
class GravityCompoundDrawable(val drawable: Drawable) : Drawable() {

    override fun draw(canvas: Canvas) {
        // The arithmetic is done in integers before conversion: a canvas height of 100 and a
        // drawable height of 20 give -50 + 10 = -40, which moves the drawable up 40 pixels.
        val newBottom: Float = (-canvas.height / 2 + drawable.intrinsicHeight / 2).toFloat()
        // Saving and restoring keeps the translation from affecting later drawing on the shared
        // canvas.
        canvas.save()
        canvas.translate(0f, newBottom)
        drawable.draw(canvas)
        canvas.restore()
    }

    override fun getIntrinsicHeight(): Int {
        return drawable.intrinsicHeight
    }

    override fun getIntrinsicWidth(): Int {
        return drawable.intrinsicWidth
    }

    override fun getOpacity(): Int {
        return drawable.opacity
    }

    override fun setAlpha(alpha: Int) {
        drawable.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        drawable.colorFilter = colorFilter
    }
}
