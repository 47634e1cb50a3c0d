package com.eldezo.driverApp.baseapp.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.google.android.material.card.MaterialCardView
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.databinding.SelectDateTimeBinding
import com.eldezo.driverApp.baseapp.utils.colorSecondary

/**
 * Card showing a title, a date and a time, with an underline marking which of the two is selected.
 */
class SelectDateAndTimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {
    private val binding: SelectDateTimeBinding =
        SelectDateTimeBinding.inflate(LayoutInflater.from(context), this, true)
    private var isStartDateAndTime = false

    /**
     * The setter only reacts to real changes, so setting the same state skips the transition.
     */
    var state: Int = NORMAL_STATE
        set(value) {
            if (field != value) {
                field = value
                onStateUpdated()
            }
        }

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.SelectDateAndTimeView,
                defStyleAttr,
                0
            )

            val title = typedArray.getString(R.styleable.SelectDateAndTimeView_title) ?: ""
            val defaultTimeColor = context.colorSecondary
            val timeColor = typedArray.getColor(
                R.styleable.SelectDateAndTimeView_date_time_text_color,
                defaultTimeColor
            )

            binding.dateTextView.setTextColor(timeColor)
            binding.timeTextView.setTextColor(timeColor)
            // title and time are the getters here, so they read the views; title is not set until
            // the end of this block, and time still holds the layout's text.
            binding.timeTextView.contentDescription = context.getString(
                R.string.time_view_content_description,
                title,
                time
            )

            typedArray.recycle()

            // Set after the content description, so that description used the plain string, not
            // the getter.
            binding.titleTextView.text = title
        }
    }

    // Moves the underline below the selected field, or hides it in the normal state
    private fun onStateUpdated() {
        // The fade is limited to the underline, so the other children change without animation.
        val transition = Fade()

        transition.addTarget(R.id.selectedItemUnderline)

        val constraintSet = ConstraintSet()

        // Cloning the current constraints keeps every other view in place; only the underline's
        // links and visibility change.
        constraintSet.clone(binding.selectDateConstraintLayout)

        // Values outside the three constants leave the cloned constraints as they are.
        when (state) {
            NORMAL_STATE -> constraintSet.setVisibility(R.id.selectedItemUnderline, GONE)
            DATE_SELECTED_STATE -> {
                constraintSet.setVisibility(R.id.selectedItemUnderline, VISIBLE)
                constraintSet.connect(
                    R.id.selectedItemUnderline,
                    ConstraintSet.START,
                    R.id.dateTextView,
                    ConstraintSet.START
                )
                constraintSet.connect(
                    R.id.selectedItemUnderline,
                    ConstraintSet.END,
                    R.id.dateTextView,
                    ConstraintSet.END
                )
            }

            TIME_SELECTED_STATE -> {
                constraintSet.setVisibility(R.id.selectedItemUnderline, VISIBLE)
                constraintSet.connect(
                    R.id.selectedItemUnderline,
                    ConstraintSet.START,
                    R.id.timeTextView,
                    ConstraintSet.START
                )
                constraintSet.connect(
                    R.id.selectedItemUnderline,
                    ConstraintSet.END,
                    R.id.timeTextView,
                    ConstraintSet.END
                )
            }
        }

        // Must come before applyTo so the transition records the old layout and animates to the
        // new one.
        TransitionManager.beginDelayedTransition(binding.selectDateConstraintLayout, transition)
        constraintSet.applyTo(binding.selectDateConstraintLayout)
    }

    var date: CharSequence
        get() = binding.dateTextView.text
        set(dateString) {
            binding.dateTextView.text = dateString
            // The date's description uses the same string resource as the time view, with title
            // and the new date.
            binding.dateTextView.contentDescription = context.getString(
                R.string.time_view_content_description,
                title,
                date
            )
        }

    var time: CharSequence
        get() = binding.timeTextView.text
        set(timeString) {
            binding.timeTextView.text = timeString
            binding.timeTextView.contentDescription = context.getString(
                R.string.time_view_content_description,
                title,
                time
            )
        }

    /**
     * Changing the title later does not refresh the date or time content descriptions.
     */
    var title: CharSequence
        get() = binding.titleTextView.text
        set(titleString) {
            binding.titleTextView.text = titleString
        }

    fun isStartDateAndTime() = isStartDateAndTime

    /**
     * Also re-applies the current state's constraints, although the underline layout does not
     * depend on this flag.
     */
    fun setStartDateAndTime(value: Boolean) {
        if (isStartDateAndTime != value) {
            isStartDateAndTime = value
            onStateUpdated()
        }
    }

    /**
     * Passing null clears the listener; the function returns the view so calls can be chained.
     */
    fun setDateClickListener(listener: ((view: View) -> Unit)?) = apply {
        binding.dateTextView.setOnClickListener(listener?.let { View.OnClickListener { view -> listener(view) } })
    }

    fun setTimeClickListener(listener: ((view: View) -> Unit)?) = apply {
        binding.timeTextView.setOnClickListener(listener?.let { View.OnClickListener { view -> listener(view) } })
    }

    companion object {
        const val NORMAL_STATE = 0
        const val DATE_SELECTED_STATE = 1
        const val TIME_SELECTED_STATE = 2
    }
}
