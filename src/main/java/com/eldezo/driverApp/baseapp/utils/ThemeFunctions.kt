/*
 * Exposes the theme colours, the toolbar height and the selectable item background as functions,
 * either on a Context or taking one. Each form only reads the Context extension property of the
 * same meaning, so both forms give the same value.
 */
package com.eldezo.driverApp.baseapp.utils

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.annotation.ColorInt

/*
 * Function forms of the theme values in ThemeUtils, as the views call them: either on the context
 * (context.getColorSecondary()) or with the context as argument (getColorSecondary(context)).
 */

@ColorInt
fun Context.getColorPrimary(): Int = colorPrimary

@ColorInt
fun Context.getColorOnPrimary(): Int = colorOnPrimary

@ColorInt
fun Context.getColorSecondary(): Int = colorSecondary

/**
 * The JvmName keeps this from clashing with the extension above, which also compiles to a static
 * getColorSecondary(Context); Java callers use colorSecondaryOf.
 */
@JvmName("colorSecondaryOf")
@ColorInt
fun getColorSecondary(context: Context): Int = context.colorSecondary

/**
 * Java callers use the name colorSuccessOf.
 */
@JvmName("colorSuccessOf")
@ColorInt
fun getColorSuccess(context: Context): Int = context.colorSuccess

@ColorInt
fun Context.getColorError(): Int = colorError

@JvmName("colorErrorOf")
@ColorInt
fun getColorError(context: Context): Int = context.colorError

@ColorInt
fun Context.getColorSurface(): Int = colorSurface

@JvmName("colorSurfaceOf")
@ColorInt
fun getColorSurface(context: Context): Int = context.colorSurface

@ColorInt
fun Context.getTextColorPrimary(): Int = textColorPrimary

@JvmName("textColorPrimaryOf")
@ColorInt
fun getTextColorPrimary(context: Context): Int = context.textColorPrimary

@ColorInt
fun Context.getTextColorSecondary(): Int = textColorSecondary

@JvmName("textColorSecondaryOf")
@ColorInt
fun getTextColorSecondary(context: Context): Int = context.textColorSecondary

fun Context.getToolbarHeight(): Int = toolbarHeight

fun getSelectableItemBackground(context: Context): Drawable = context.selectableItemBackground
