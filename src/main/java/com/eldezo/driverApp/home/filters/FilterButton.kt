/*
 * Provides a checkable Material button whose background tint and text colour switch between the
 * theme's surface and secondary colours as its checked state changes. Each click passes the view
 * and its resulting checked state to an optional listener.
 */
package com.eldezo.driverApp.home.filters

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.utils.getColorSecondary
import com.eldezo.driverApp.baseapp.utils.getColorSurface

class FilterButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialButton(context, attrs, defStyleAttr) {

    /**
     * Runs after each click with the button and its checked state. When it is null, clicks only
     * toggle the button.
     */
    var listener: ((View, Boolean) -> Unit)? = null
    private var unCheckedColorList: ColorStateList
    private var checkedColorList: ColorStateList
    private var checkedTextColor: Int
    private var unCheckedTextColor: Int

    init {
        isCheckable = true
        unCheckedColorList = ColorStateList.valueOf(getColorSurface(context))
        val colorSecondary = getColorSecondary(context)
        checkedColorList = ColorStateList.valueOf(colorSecondary)
        checkedTextColor = ContextCompat.getColor(context, R.color.white)
        unCheckedTextColor = colorSecondary
        // Applies the matching colours to the initial state, since setChecked is where the colours
        // are chosen.
        setChecked(isChecked)

        setOnClickListener {
            listener?.invoke(this, isChecked)
        }
    }

    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        // Reads isChecked after super rather than the argument, so the colours follow the state
        // the superclass kept.
        if (isChecked) {
            backgroundTintList = checkedColorList
            setTextColor(checkedTextColor)
        } else {
            backgroundTintList = unCheckedColorList
            setTextColor(unCheckedTextColor)
        }

    }
}
