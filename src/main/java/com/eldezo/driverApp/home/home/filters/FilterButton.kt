/*
 * Turns a MaterialButton into a self-managed toggle. Each click flips a private checked flag,
 * repaints the background tint and text colour, and then reports the new state to listener. The
 * colours are read from the theme once, at construction.
 */
package com.eldezo.driverApp.home.home.filters

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.utils.getColorSecondary
import com.eldezo.driverApp.baseapp.utils.getColorSurface

class FilterButton @JvmOverloads constructor(context: Context,
                                             attrs: AttributeSet? = null,
                                             defStyleAttr: Int = 0)
    : MaterialButton(context, attrs, defStyleAttr), Checkable {

    var listener: ((View, Boolean) -> Unit)? = null

    private var isChecked = false
    private var unCheckedColorList: ColorStateList
    private var checkedColorList: ColorStateList
    private var checkedTextColor: Int
    private var unCheckedTextColor: Int

    init {
        unCheckedColorList = ColorStateList.valueOf(context.getColorSurface())
        unCheckedTextColor = context.getColorSecondary()

        checkedColorList = ColorStateList.valueOf(context.getColorSecondary())
        checkedTextColor = ContextCompat.getColor(context, R.color.white)

        // This click handler drives the toggle, so callers should observe changes through
        // listener; calling setOnClickListener again would replace it.
        setOnClickListener {
            toggle()
            listener?.invoke(this@FilterButton, this@FilterButton.isChecked)
        }
    }

    override fun isChecked(): Boolean {
        return isChecked
    }

    override fun toggle() {
        isChecked = !isChecked
        // Routes through setChecked so the colours follow the new state.
        setChecked(isChecked)
    }

    /**
     * Changes state and colours without calling listener, so programmatic updates stay silent.
     */
    override fun setChecked(checked: Boolean) {
        this.isChecked = checked
        if (isChecked) {
            backgroundTintList = checkedColorList
            setTextColor(checkedTextColor)
        } else {
            backgroundTintList = unCheckedColorList
            setTextColor(unCheckedTextColor)
        }
    }
}
