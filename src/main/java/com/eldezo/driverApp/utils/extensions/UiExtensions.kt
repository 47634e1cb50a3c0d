/*
 * Extension helpers for Android views and resources: styling sign-in buttons, snackbars, cards and
 * popup menus, switching text fields between editable and read-only, reading themed colors,
 * rendering drawables to bitmaps and deferring work until layout. Each function acts on the
 * receiver it is called on and keeps no state of its own. The only chained path is
 * Context.getBitmap, which picks one of the two vector getBitmap overloads based on the drawable's
 * runtime type.
 */
package com.eldezo.driverApp.utils.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.VectorDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.google.android.gms.common.SignInButton
import com.google.android.material.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.snackbar.Snackbar

fun SignInButton.style() {
    (getChildAt(0) as TextView?)?.run {
        isAllCaps = true
        gravity = Gravity.CENTER
    }
}

/**
 * Clears all four flags together so the field neither shows a cursor nor takes focus from touch or
 * keyboard; enableInput sets the same four back.
 */
fun EditText.disableInput() {
    isCursorVisible = false
    isFocusable = false
    isEnabled = false
    isFocusableInTouchMode = false
}

fun EditText.enableInput() {
    isCursorVisible = true
    isFocusable = true
    isEnabled = true
    isFocusableInTouchMode = true
}

/**
 * Fires when the field gains focus rather than on click, and it replaces any focus listener
 * already set. A field made unfocusable by disableInput never calls it.
 */
fun EditText.setInputClickListener(listener: (view: View) -> Unit) {
    setOnFocusChangeListener { view, hasFocus ->
        if (hasFocus) listener(view)
    }
}

@ColorInt
fun Context.getAttributeColor(@AttrRes attr: Int): Int {
    val typedValue = TypedValue()
    // If the attribute is not defined, index 0 falls back to the default 0, which is transparent.
    obtainStyledAttributes(typedValue.data, intArrayOf(attr)).run {
        val color = getColor(0, 0)
        // The TypedArray is recycled before the color is returned, so nothing reads from it after
        // recycling.
        recycle()
        return color
    }
}

fun Snackbar.style() = this.apply {
    // Both lookups use the Material library's ids and are null-safe, so a missing view is skipped.
    // The function returns the same snackbar so calls can be chained.
    this.view.findViewById<TextView>(R.id.snackbar_text)?.run {
        setTextColor(ContextCompat.getColor(this@style.context, com.eldezo.driverApp.R.color.white))
        typeface = ResourcesCompat.getFont(this@style.context, com.eldezo.driverApp.R.font.gothamssm_book)
        textSize = 12f
    }
    this.view.findViewById<TextView>(R.id.snackbar_action)?.run {
        typeface = ResourcesCompat.getFont(this@style.context, com.eldezo.driverApp.R.font.gothamssm_bold)
        textSize = 12f
    }
}

/**
 * Add ripple effect foreground on card click
 */
fun MaterialCardView.initRippleSelector() {
    val outValue = TypedValue()
    // Passing true resolves attribute references through the theme, so resourceId points to the
    // actual ripple drawable.
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
    foreground = ContextCompat.getDrawable(context, outValue.resourceId)
}

fun Context.getBitmap(drawableRes: Int): Bitmap {
    val drawable = ContextCompat.getDrawable(this, drawableRes)
    // A null drawable matches no branch and also throws. Bitmap drawables return their existing
    // bitmap, while vector drawables are rendered into a new one.
    return when(drawable) {
        is BitmapDrawable -> drawable.bitmap
        is VectorDrawableCompat -> drawable.getBitmap()
        is VectorDrawable -> drawable.getBitmap()
        else -> throw IllegalArgumentException("Unsupported drawable type")
    }
}

fun VectorDrawableCompat.getBitmap(): Bitmap {
    // The bitmap uses the drawable's intrinsic size, so a 24x24 vector gives a 24x24 bitmap.
    // Bitmap.createBitmap throws if either size is zero or negative.
    val bitmap = Bitmap.createBitmap(
            intrinsicWidth,
            intrinsicHeight,
            Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // The bounds must cover the whole canvas, or draw renders at the old bounds.
    setBounds(0, 0, canvas.width, canvas.height)
    draw(canvas)
    return bitmap
}

fun VectorDrawable.getBitmap(): Bitmap {
    val bitmap = Bitmap.createBitmap(
            intrinsicWidth,
            intrinsicHeight,
            Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    setBounds(0, 0, canvas.width, canvas.height)
    draw(canvas)
    return bitmap
}

fun View.waitForLayout(f: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The listener removes itself before invoking f, so f runs once per call even though
            // global layout repeats.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            f.invoke()
        }
    })
}

/**
 * Forces icons to be shown in [PopupMenu]
 */
fun PopupMenu.enableIcons() {
    try {
        // Reaches the private popup helper through reflection. If the field or method is not
        // found, the exception is only printed and icons stay hidden.
        val field = PopupMenu::class.java.getDeclaredField("mPopup")
        field.isAccessible = true
        val menuPopupHelper = field.get(this)
        val setForceIcons = menuPopupHelper.javaClass.getDeclaredMethod("setForceShowIcon", Boolean::class.javaPrimitiveType)
        setForceIcons.invoke(menuPopupHelper, true)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun PopupMenu.tintIcons(context: Context) {
    val primaryColor = context.textColorPrimary
    for (i in 0 until menu.size()) {
        val item = menu.getItem(i)
        item.icon?.let {
            // mutate keeps the filter from spreading to other users of the same drawable. SRC_ATOP
            // recolors only the opaque pixels and keeps the icon's shape.
            it.mutate()
            item.icon!!.setColorFilter(primaryColor, PorterDuff.Mode.SRC_ATOP)
        }
    }
}

fun RecyclerView.removeAllItemDecorations() {
    // Removing index 0 shifts the rest down, so the loop ends when the count reaches zero.
    while (itemDecorationCount > 0) {
        removeItemDecorationAt(0)
    }
}
