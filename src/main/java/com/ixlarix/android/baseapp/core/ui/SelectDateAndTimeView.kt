package com.ixlarix.android.baseapp.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.TransitionManager
import androidx.transition.h
import com.ixlarix.android.baseapp.IdResources
import com.ixlarix.android.baseapp.StyleableResources
import com.ixlarix.android.baseapp.databinding.SelectDateAndTimeBinding
import com.ixlarix.android.baseapp.utils.ContextUtils
import com.google.android.material.card.MaterialCardView

class SelectDateAndTimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val binding = SelectDateAndTimeBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Pass-through to the bound text views; nothing is stored in this class.
     */
    var date: CharSequence
        get() = binding.dateText.text
        set(value) {
            binding.dateText.text = value
        }

    var time: CharSequence
        get() = binding.timeText.text
        set(value) {
            binding.timeText.text = value
        }

    var title: CharSequence
        get() = binding.titleText.text
        set(value) {
            binding.titleText.text = value
        }

    /**
     * Either flag only takes effect while state is 0; otherwise updateRipples stops both ripples.
     */
    var isDateRippleEnabled: Boolean = false
        set(value) {
            field = value
            updateRipples()
        }

    var timeRippleEnabled: Boolean = false
        set(value) {
            field = value
            updateRipples()
        }

    // 0 hides the selection indicator, 1 aligns it with the date anchor, 2 with the time anchor
    var state: Int = 0
        set(value) {
            if (field != value) {
                field = value
                applyState()
            }
        }

    init {
        if (attrs != null) {
            val array = context.obtainStyledAttributes(
                attrs,
                StyleableResources.SelectDateAndTimeView,
                defStyleAttr,
                0
            )
            // A missing attribute gives an empty title rather than keeping the layout's text.
            val title = array.getString(StyleableResources.SelectDateAndTimeView_title) ?: ""
            val textColor = ContextUtils.defaultTextColor(context)
            // Falls back to the context's default text colour and applies the result to both value
            // texts.
            val textColorLeg = array.getColor(StyleableResources.SelectDateAndTimeView_valueTextColor, textColor)
            binding.dateText.setTextColor(textColorLeg)
            binding.timeText.setTextColor(textColorLeg)
            array.recycle()

            binding.titleText.text = title
        }
    }

    private fun applyState() {
        updateRipples()

        // Only the selection indicator is animated; other children change without a transition.
        val transition = h().apply {
            addTarget(IdResources.selectionIndicator)
        }
        // Cloned from the current layout so only the indicator constraints below are changed.
        val constraints = ConstraintSet().apply { clone(binding.container) }
        when (state) {
            0 -> {
                constraints.setVisibility(IdResources.selectionIndicator, View.GONE)
            }
            // These stops are already done by updateRipples above, because state is nonzero.
            1 -> {
                binding.dateRipple.stop()
                binding.timeRipple.stop()

                constraints.setVisibility(IdResources.selectionIndicator, View.VISIBLE)
                constraints.connect(IdResources.selectionIndicator, ConstraintSet.START, IdResources.dateAnchor, ConstraintSet.START)
                constraints.connect(IdResources.selectionIndicator, ConstraintSet.END, IdResources.dateAnchor, ConstraintSet.END)
            }
            2 -> {
                binding.dateRipple.stop()
                binding.timeRipple.stop()

                constraints.setVisibility(IdResources.selectionIndicator, View.VISIBLE)
                constraints.connect(IdResources.selectionIndicator, ConstraintSet.START, IdResources.timeAnchor, ConstraintSet.START)
                constraints.connect(IdResources.selectionIndicator, ConstraintSet.END, IdResources.timeAnchor, ConstraintSet.END)
            }
        }
        // Must be called before applyTo, so the change of constraints is captured and animated.
        TransitionManager.beginDelayedTransition(binding.container, transition)
        constraints.applyTo(binding.container)
    }

    private fun updateRipples() {
        if (state == 0) {
            if (isDateRippleEnabled) {
                binding.dateRipple.start()
            } else {
                binding.dateRipple.stop()
            }
            if (timeRippleEnabled) {
                binding.timeRipple.start()
            } else {
                binding.timeRipple.stop()
            }
        } else {
            binding.dateRipple.stop()
            binding.timeRipple.stop()
        }
    }

    /**
     * Returns this so calls can be chained. Passing null clears the listener on the date ripple,
     * which is the clickable area.
     */
    fun setOnDateClickListener(listener: ((View) -> Unit)?): SelectDateAndTimeView {
        binding.dateRipple.setOnClickListener(listener?.let { View.OnClickListener { view -> it(view) } })
        return this
    }

    fun setOnTimeClickListener(listener: ((View) -> Unit)?): SelectDateAndTimeView {
        binding.timeRipple.setOnClickListener(listener?.let { View.OnClickListener { view -> it(view) } })
        return this
    }

    companion object
}
