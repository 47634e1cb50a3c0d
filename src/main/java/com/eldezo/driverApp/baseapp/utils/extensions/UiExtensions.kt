package com.eldezo.driverApp.baseapp.utils.extensions

import android.graphics.Rect
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.common.SignInButton
import com.google.android.material.R
import com.google.android.material.snackbar.Snackbar

/**
 * Centers the button's text and shows it in all caps
 */
fun SignInButton.style() {
    (getChildAt(0) as TextView?)?.let {
        // Index 0 is assumed to be the button's TextView; if it is missing or null, nothing is
        // changed.
        it.isAllCaps = true
        it.gravity = Gravity.CENTER
    }
}

/**
 * Convenience extension function to style the Snackbar's text and action
 */
fun Snackbar.style(): Snackbar {
    // These ids come from the Material library's Snackbar layout, so the lookups target its
    // internal views.
    view.findViewById<TextView>(R.id.snackbar_text)?.let {
        it.setTextColor(ContextCompat.getColor(context, com.eldezo.driverApp.baseapp.R.color.white))
        it.typeface = Typeface.DEFAULT
        it.textSize = 12f
        // Allows up to five lines so longer messages are not cut off.
        it.maxLines = 5
    }
    view.findViewById<TextView>(R.id.snackbar_action)?.let {
        it.typeface = Typeface.DEFAULT_BOLD
        it.textSize = 12f
    }

    // Returning this lets the call be chained before show().
    return this
}

/**
 * All four flags are cleared so the field takes neither taps nor focus and shows no cursor.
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
 * Multi purpose function. This calls the function given whenever the keyboard is opened. Not
 * entirely accurate.
 */
fun View.keyboardOpen(f: () -> Unit) {
    // This listener is never removed, so f runs on every qualifying layout pass for as long as the
    // view lives.
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val r = Rect()
            getWindowVisibleDisplayFrame(r)
            // The gap between the root view height and the visible frame is taken as the keyboard
            // height; a gap over 500 px counts as open.
            val heightDiff = rootView.height - (r.bottom - r.top)
            if (heightDiff > 500) {
                f()
            }
        }
    })
}

/**
 * Removes all item decorations from the RecyclerView
 */
fun RecyclerView.removeAllItemDecorations() {
    // Always removing index 0 stays valid as the count shrinks, and the loop ends when no
    // decorations are left.
    while (itemDecorationCount > 0) {
        removeItemDecorationAt(0)
    }
}

fun EditText.setInputClickListener(listener: (View) -> Unit) {
    // The listener runs on gaining focus, not on every click, so a second tap on an already
    // focused field does not trigger it.
    setOnFocusChangeListener { view, hasFocus ->
        if (hasFocus) listener(view)
    }
}

/**
 * Wait for the layout to be computed and run the given block when the layout
 * is ready, and remove the listener
 */
fun View.waitForLayout(f: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removing the listener first makes f run once, even if f itself triggers another
            // layout.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            f()
        }
    })
}
