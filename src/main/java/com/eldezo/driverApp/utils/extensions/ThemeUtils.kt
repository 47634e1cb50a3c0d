/*
 * Reads colors and a drawable from the context's current theme. Each color getter resolves one
 * theme attribute, platform ones from android.R.attr and the others from the app's R.attr, into a
 * fresh TypedValue and returns its data field. The result depends on the theme the context
 * carries, so the same attribute can give different values in different contexts.
 */
package com.eldezo.driverApp.utils.extensions

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue

import androidx.annotation.ColorInt

import com.eldezo.driverApp.R

val Context.colorPrimary: Int
    get() {
        val typedValue = TypedValue()
        // With resolveRefs true, references are followed to the final value. The boolean result is
        // ignored, so an unresolved attribute returns the TypedValue default of 0.
        theme.resolveAttribute(android.R.attr.colorPrimary, typedValue, true)
        return typedValue.data
    }

val Context.colorPrimaryDark: Int
    get() {
        val typedValue = TypedValue()
        theme.resolveAttribute(android.R.attr.colorPrimaryDark, typedValue, true)
        return typedValue.data
    }

val Context.colorSecondary: Int
    get() {
        val typedValue = TypedValue()
        theme.resolveAttribute(R.attr.colorSecondary, typedValue, true)
        return typedValue.data
    }

val Context.colorOnSecondary: Int
    get() {
        val typedValue = TypedValue()
        theme.resolveAttribute(R.attr.colorOnSecondary, typedValue, true)
        return typedValue.data
    }

val Context.colorSurface: Int
    get() {
        val typedValue = TypedValue()
        theme.resolveAttribute(R.attr.colorSurface, typedValue, true)
        return typedValue.data
    }

val Context.textColorPrimary: Int
    get() {
        val typedValue = TypedValue()
        // data holds a color int only when the attribute resolves to a plain color, not to a color
        // state list file.
        theme.resolveAttribute(android.R.attr.textColorPrimary, typedValue, true)
        return typedValue.data
    }

val Context.textColorSecondary: Int
    get() {
        val typedValue = TypedValue()
        theme.resolveAttribute(android.R.attr.textColorSecondary, typedValue, true)
        return typedValue.data
    }

val Context.colorError: Int
    /**
     * The getter is marked as returning a color int, which lint checks at call sites.
     */
    @ColorInt get() {
        val typedValue = TypedValue()
        theme.resolveAttribute(R.attr.colorError, typedValue, true)
        return typedValue.data
    }

// Some callers ask for it as getColorError(context).
@ColorInt
@JvmName("colorErrorOf")
fun getColorError(context: Context): Int = context.colorError

val Context.selectableItemBackground: Drawable
    @SuppressLint("NewApi")
    get() {
        // Requests a single attribute, so its value sits at index 0 of the array.
        val typedArray = obtainStyledAttributes(intArrayOf(android.R.attr.selectableItemBackground))
        val drawable = typedArray.getDrawable(0)
        // The array is recycled before returning, once the drawable has already been read out of
        // it.
        typedArray.recycle()
        // Throws NullPointerException if the theme provides no drawable for this attribute.
        return drawable!!
    }
