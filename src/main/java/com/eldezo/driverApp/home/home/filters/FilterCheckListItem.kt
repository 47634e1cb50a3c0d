/*
 * Builds a checkable filter row by inflating list_item_filter into this FrameLayout and filling
 * its title and icon from the android:text and android:src XML attributes. The check mark's
 * visibility and alpha carry the checked state. A user click goes through toggle, which fades the
 * mark in or out and then reports the new state to listener. setChecked jumps straight to the
 * final state with no animation.
 */
package com.eldezo.driverApp.home.home.filters

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.eldezo.driverApp.home.R

class FilterCheckListItem @JvmOverloads constructor(context: Context,
                                                    attrs: AttributeSet? = null,
                                                    defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr), Checkable {

    var listener: ((View, Boolean) -> Unit)? = null

    private var isChecked = false

    init {
        LayoutInflater.from(context).inflate(R.layout.list_item_filter, this)

        val attributes = context.obtainStyledAttributes(attrs,
                                                        R.styleable.FilterCheckListItem,
                                                        defStyleAttr,
                                                        0)
        val title = attributes.getString(R.styleable.FilterCheckListItem_android_text)
        // With no android:src the id falls back to 0, and setImageResource(0) leaves the icon
        // empty.
        val icon = attributes.getResourceId(R.styleable.FilterCheckListItem_android_src, 0)

        // Set the data into the views
        findViewById<TextView>(R.id.titleTextView).text = title
        findViewById<ImageView>(R.id.iconImageView).setImageResource(icon)

        // Applies the initial unchecked state so the check mark starts hidden and transparent,
        // whatever the layout declares.
        setChecked(isChecked)

        attributes.recycle()

        // Ripple effect
        val typedValue = TypedValue()
        // Resolves the theme's selectable background so the row shows press feedback; the resolved
        // resource id is then loaded as the background.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
        background = ContextCompat.getDrawable(context, typedValue.resourceId)

        setOnClickListener {
            toggle()
            listener?.invoke(this@FilterCheckListItem, this@FilterCheckListItem.isChecked)
        }
    }

    override fun isChecked(): Boolean {
        return isChecked
    }

    override fun toggle() {
        isChecked = !isChecked
        if (isChecked) {
            val checkImageView = findViewById<ImageView>(R.id.checkImageView)
            checkImageView.visibility = View.VISIBLE
            // Clears any end listener left by an earlier uncheck; otherwise that listener would
            // hide the mark again when this fade-in ends.
            findViewById<ImageView>(R.id.checkImageView).animate()
                    .alpha(1f)
                    .setListener(null)
                    .start()
        } else {
            // Keeps the mark visible while it fades out and sets GONE only once the fade finishes.
            findViewById<ImageView>(R.id.checkImageView).animate()
                    .alpha(0f)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator?) {
                            findViewById<ImageView>(R.id.checkImageView).visibility = View.GONE
                        }
                    })
                    .start()
        }
    }

    override fun setChecked(checked: Boolean) {
        this.isChecked = checked
        // Stops any running fade so it cannot keep moving the alpha away from the value set next.
        findViewById<ImageView>(R.id.checkImageView).animate().cancel()
        findViewById<ImageView>(R.id.checkImageView).alpha = if (isChecked) 1f else 0f
        if (isChecked) {
            findViewById<ImageView>(R.id.checkImageView).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.checkImageView).visibility = View.GONE
        }
    }
}
