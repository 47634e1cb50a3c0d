/*
 * Extension properties on Context that return colors, a drawable and a pixel height. Most colors
 * are resolved afresh from the context's current theme through a new TypedValue on every read, so
 * they follow whatever theme the context carries. A few come from fixed color resources through
 * ContextCompat and ignore theme attributes. Nothing is cached, so callers holding a themed
 * context get themed values.
 */
package com.eldezo.driverApp.baseapp.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import com.eldezo.driverApp.baseapp.R

/**
 * Fixed to the white color resource rather than a theme attribute, so every theme gets the same
 * value.
 */
val Context.colorOnSuccess: Int
    @ColorInt get() = ContextCompat.getColor(this, R.color.white)

/**
 * Reads the platform attribute rather than the app's R.attr one. Passing true for resolveRefs
 * follows attribute references, so data holds the final color value and not a reference id.
 */
val Context.colorPrimary: Int
    @ColorInt get() {
        val typedValue = TypedValue()
        theme.resolveAttribute(android.R.attr.colorPrimary, typedValue, true)
        return typedValue.data
    }

val Context.colorOnPrimary: Int
    @ColorInt get() {
        val typedValue = TypedValue()
        theme.resolveAttribute(R.attr.colorOnPrimary, typedValue, true)
        return typedValue.data
    }

val Context.colorSecondary: Int
    @ColorInt get() {
        val typedValue = TypedValue()
        theme.resolveAttribute(R.attr.colorSecondary, typedValue, true)
        return typedValue.data
    }

val Context.colorOnSecondary: Int
    @ColorInt get() {
        val typedValue = TypedValue()
        theme.resolveAttribute(R.attr.colorOnSecondary, typedValue, true)
        return typedValue.data
    }

/**
 * Taken from a color resource, so unlike the theme-resolved colors it does not vary with the
 * context's theme attributes.
 */
val Context.colorSuccess: Int
    @ColorInt get() {
        return ContextCompat.getColor(this, R.color.colorSuccess)
    }

val Context.colorError: Int
    @ColorInt get() {
        val typedValue = TypedValue()
        theme.resolveAttribute(R.attr.colorError, typedValue, true)
        return typedValue.data
    }

val Context.colorSurface: Int
    @ColorInt get() {
        val typedValue = TypedValue()
        theme.resolveAttribute(R.attr.colorSurface, typedValue, true)
        return typedValue.data
    }

val Context.textColorPrimary: Int
    @ColorInt get() {
        val typedValue = TypedValue()
        theme.resolveAttribute(android.R.attr.textColorPrimary, typedValue, true)
        return typedValue.data
    }

/**
 * Despite the name, this reads the disabledTextColor resource, not the theme's textColorSecondary
 * attribute.
 */
val Context.textColorSecondary: Int
    @ColorInt get() {
        return ContextCompat.getColor(this, R.color.disabledTextColor)
    }

val Context.textColorLink: Int
    @ColorInt get() {
        val typedValue = TypedValue()
        theme.resolveAttribute(android.R.attr.textColorLink, typedValue, true)
        return typedValue.data
    }

val Context.colorControlHighlight: Int
    @ColorInt get() {
        val typedValue = TypedValue()
        theme.resolveAttribute(R.attr.colorControlHighlight, typedValue, true)
        return typedValue.data
    }

/**
 * Obtains a one-entry TypedArray for the attribute and reads index 0. requireNotNull throws
 * IllegalArgumentException when the theme supplies no drawable.
 */
val Context.selectableItemBackground: Drawable
    get() {
        val typedArray = obtainStyledAttributes(
            intArrayOf(
                android.R.attr.selectableItemBackground
            )
        )
        val selectableBackground = typedArray.getDrawable(0)
        // Must follow getDrawable, because a recycled TypedArray can no longer be read.
        typedArray.recycle()
        return requireNotNull(selectableBackground)
    }

val Context.transferPassInProgressColor: Int
    @ColorInt get() {
        return ContextCompat.getColor(this, R.color.transferPassInProgressColor)
    }

val Context.transferPassTransferredColor: Int
    @ColorInt get() {
        return ContextCompat.getColor(this, R.color.transferPassTransferredColor)
    }

/**
 * Unlike the color properties, this checks whether resolution succeeded and falls back to 0. For
 * example, 56dp at a display density of 2.0 converts to 112 px.
 */
val Context.toolbarHeight: Int
    get() {
        val tv = TypedValue()
        return if (theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
        } else {
            0
        }
    }
