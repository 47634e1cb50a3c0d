/*
 * Renders a clickable row with a title from XML and a switch, and exposes the switch's state as
 * this view's Checkable state. Clicking anywhere on the row flips the switch and passes the row
 * and the switch's new state to the listener.
 */
package com.eldezo.driverApp.home.filters

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.eldezo.driverApp.R
import com.eldezo.driverApp.databinding.ListItemSwitchBinding

class FilterSwitchItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Checkable {

    var listener: ((View, Boolean) -> Unit)? = null
    private val binding: ListItemSwitchBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = ListItemSwitchBinding.inflate(inflater, this, true)

        // Set background to something clickable
        val typedValue = TypedValue()
        // Resolves the theme's selectable-item background so the row shows touch feedback.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
        val drawable = ContextCompat.getDrawable(context, typedValue.resourceId)
        background = drawable

        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.FilterSwitchItem, defStyleAttr, 0)
        val title = typedArray.getString(R.styleable.FilterSwitchItem_android_text)
        binding.titleTextView.text = title
        typedArray.recycle()

        this@FilterSwitchItem.setOnClickListener {
            this.toggle()
            // Reads the switch after toggle, so the listener receives the new state.
            listener?.invoke(this, binding.switchToggle.isChecked)
        }
    }

    /**
     * There is no separate field: the switch holds the state, and isChecked, setChecked and toggle
     * all read or write it directly.
     */
    override fun isChecked(): Boolean {
        return binding.switchToggle.isChecked
    }

    override fun setChecked(checked: Boolean) {
        binding.switchToggle.isChecked = checked
    }

    override fun toggle() {
        binding.switchToggle.isChecked = !binding.switchToggle.isChecked
    }

}
