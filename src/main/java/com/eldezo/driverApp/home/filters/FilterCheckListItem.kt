/*
 * Renders a clickable row with a title, an icon and a check mark, and acts as a Checkable whose
 * check mark fades in and out. Clicks call toggle, which animates the mark, and then report the
 * new state to the listener. setChecked instead snaps the mark to its final alpha and visibility.
 */
package com.eldezo.driverApp.home.filters

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.eldezo.driverApp.R
import com.eldezo.driverApp.databinding.ListItemFilterBinding

class FilterCheckListItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Checkable {

    var listener: ((View, Boolean) -> Unit)? = null
    /**
     * Backing state for Checkable. setChecked and toggle each write it directly rather than
     * calling one another.
     */
    private var isChecked: Boolean = false
    private val binding: ListItemFilterBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = ListItemFilterBinding.inflate(inflater, this, true)

        // Set background to something clickable
        val typedValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
        val drawable = ContextCompat.getDrawable(context, typedValue.resourceId)
        background = drawable
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.FilterCheckListItem, defStyleAttr, 0)
        val title = typedArray.getString(R.styleable.FilterCheckListItem_android_text)
        // Gives 0 when the attribute is absent.
        val icon = typedArray.getResourceId(R.styleable.FilterCheckListItem_android_src, 0)
        binding.titleTextView.text = title
        binding.iconImageView.setImageResource(icon)
        setChecked(isChecked)

        typedArray.recycle()

        this@FilterCheckListItem.setOnClickListener {
            this.toggle()
            listener?.invoke(this, isChecked)
        }
    }

    override fun isChecked(): Boolean {
        return isChecked
    }

    override fun setChecked(checked: Boolean) {
        isChecked = checked
        // Cancels any running fade first, so a pending fade-out end callback cannot hide the mark
        // after this call shows it.
        binding.checkImageView.animate().cancel()
        binding.checkImageView.alpha = if (checked) 1f else 0f
        if (isChecked) {
            binding.checkImageView.visibility = View.VISIBLE
        } else {
            binding.checkImageView.visibility = View.GONE
        }
    }

    override fun toggle() {
        val wasChecked = isChecked
        isChecked = !isChecked
        // Going from unchecked to checked, the mark becomes visible at the alpha 0 left by
        // setChecked or an earlier fade, then fades to 1. Clearing the listener stops an earlier
        // hide callback from firing at the end.
        if (!wasChecked) {
            binding.checkImageView.visibility = View.VISIBLE
            binding.checkImageView.animate()
                .alpha(1f)
                .setListener(null)
                .start()
        } else {
            // Going from checked to unchecked, the mark fades to 0 and becomes GONE only when the
            // fade ends, so it stays laid out while it disappears.
            binding.checkImageView.animate()
                .alpha(0f)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        binding.checkImageView.visibility = View.GONE
                    }
                }).start()
        }
    }
}
