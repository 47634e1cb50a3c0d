/*
 * Checkable view that shows its checked state by scaling selectedCheckImageView between 0 and 1.
 * Every state change goes through one property setter, which animates when the view is attached
 * and laid out and otherwise sets the scale at once.
 */
package com.eldezo.driverApp.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.eldezo.driverApp.R
import kotlinx.android.synthetic.main.circle_check_box.view.*

class CircleCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), Checkable {

    init {
        LayoutInflater.from(context).inflate(R.layout.circle_check_box, this)
    }

    // Starts false without running the setter, so the image scale stays as the layout defines it
    // until the first change.
    private var isCircleChecked = false
        set(value) {
            if (field != value) {
                field = value
                // Outside the window or before layout, the scale is set directly, so the state is
                // already right when the view first draws.
                if (isAttachedToWindow && isLaidOut) {
                    animateCheckedState()
                } else if (field) {
                    selectedCheckImageView.scaleX = 1f
                    selectedCheckImageView.scaleY = 1f
                } else {
                    selectedCheckImageView.scaleX = 0f
                    selectedCheckImageView.scaleY = 0f
                }

            }
        }

    override fun isChecked(): Boolean {
        return isCircleChecked
    }

    override fun toggle() {
        isCircleChecked = !isCircleChecked
    }

    override fun setChecked(checked: Boolean) {
        isCircleChecked = checked
    }

    // Checking makes the image visible before scaling up. Unchecking only scales it to 0 and
    // leaves it visible.
    private fun animateCheckedState() {
        if (isCircleChecked) {
            selectedCheckImageView
                .visibility = View.VISIBLE
            selectedCheckImageView
                .animate()
                .scaleX(1f)
                .scaleY(1f)
        } else {
            selectedCheckImageView
                .animate()
                .scaleX(0f)
                .scaleY(0f)
        }
    }
}
