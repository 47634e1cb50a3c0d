package com.eldezo.driverApp.baseapp.utils.extensions

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView

import com.eldezo.driverApp.baseapp.utils.GravityCompoundDrawable
import com.eldezo.driverApp.baseapp.utils.ThrottleOnClickListener

/**
 * Add an attach state listener to this RecyclerView that will clear its adapter when the
 * view is detached from the window, then remove the listener.
 */
fun RecyclerView.clearAdapterOnDetach() {
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            //do nothing
        }

        override fun onViewDetachedFromWindow(v: View) {
            // Clearing the adapter on detach releases it from the view; the listener then removes
            // itself so this runs only once.
            this@clearAdapterOnDetach.adapter = null
            removeOnAttachStateChangeListener(this)
        }
    })
}

/**
 * hides the keyboard for the given view
 */
fun <T : View> T.closeKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Flag 0 hides the keyboard unconditionally; it does nothing if the view has no window token.
    imm.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * This waits for the height to be fully calculated then executes the lambda. If the height
 * is available then this executes the lambda immediately
 */
inline fun <T : View> T.height(crossinline action: (Int) -> Unit) {
    // A height of 0 is treated as not yet measured, so the action waits for the next layout, runs
    // once, and receives the measured height.
    if (height == 0) {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                action(height)
            }
        })
        return
    }

    action(height)
}

/**
 * Change (or set) the drawable at the start of this TextView, bound by [TextView.getCompoundDrawables]
 * to adjust the default drawable position to align its top along its line of text.
 * @param drawableRes the drawable to be set.
 */
fun TextView.setDrawableStartTop(@DrawableRes drawableRes: Int) {
    val drawable = context.getDrawable(drawableRes) ?: return
    // Both the drawable and its wrapper take intrinsic bounds, so the wrapper matches the size of
    // the image it holds.
    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    val wrapper = GravityCompoundDrawable(drawable).apply {
        setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    }
    setCompoundDrawablesWithIntrinsicBounds(wrapper, null, null, null)
}

fun TextView.setDrawableTint(@ColorInt color: Int) {
    // Relative and absolute drawables are both tinted so start/end and left/right icons all
    // change; mutate keeps shared drawable state untouched.
    compoundDrawablesRelative.filterNotNull().forEach {
        it.mutate()?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }
    compoundDrawables.filterNotNull().forEach {
        it.mutate()?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }
}

/**
 * Sets a throttled click listener to the view
 * @param onClick - the code to run when this view is clicked
 */
fun View.setThrottleClickListener(onClick: (View) -> Unit) {
    // Clicks are throttled with a 500 window that ThrottleOnClickListener applies, so rapid
    // repeated taps do not each run onClick.
    setOnClickListener(ThrottleOnClickListener(500, onClick))
}

/**
 * shows the keyboard for the given view
 */
fun <T : View> T.showKeyboard() {
    this.requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // SHOW_IMPLICIT is only a request; the keyboard may not appear if the focus request above
    // fails.
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
