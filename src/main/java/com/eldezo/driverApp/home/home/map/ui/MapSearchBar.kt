/*
 * Draws a search bar card with a title, a start and an end date-time button, a loading overlay and
 * an underline that marks the selected button. Click handlers live in nullable fields that the
 * click listeners set in init read on each click, so the setters can be called at any time and
 * chained. The start and end buttons can be shown or hidden together with the divider. Setting
 * state moves or hides the underline through a constraint change with a fade.
 */
package com.eldezo.driverApp.home.home.map.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.google.android.material.card.MaterialCardView
import com.eldezo.driverApp.home.R

class MapSearchBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * All three are null until set; a click then does nothing.
     */
    private var searchClickListener: ((View) -> Unit)? = null
    private var dateClickListener: ((View) -> Unit)? = null
    private var timeClickListener: ((View) -> Unit)? = null

    init {
        inflate(context, R.layout.map_search_bar, this)
        // A click anywhere on the card that no child handles goes to the search listener.
        setOnClickListener { searchClickListener?.invoke(it) }
        // The start button calls dateClickListener and the end button calls timeClickListener,
        // which are set by the start and end setters below.
        findViewById<LinearLayout>(R.id.startTimeButton).setOnClickListener { dateClickListener?.invoke(it) }
        findViewById<LinearLayout>(R.id.endTimeButton).setOnClickListener { timeClickListener?.invoke(it) }
    }

    /**
     * Returns the bar itself so calls can be chained; passing null turns the handler off.
     */
    fun setSearchClickListener(listener: ((View) -> Unit)?): MapSearchBar {
        searchClickListener = listener
        return this
    }

    fun setStartDateAndTimeClickListener(listener: ((View) -> Unit)?): MapSearchBar {
        dateClickListener = listener
        return this
    }

    fun setEndDateAndTimeClickListener(listener: ((View) -> Unit)?): MapSearchBar {
        timeClickListener = listener
        return this
    }

    /**
     * This property has no backing field: it reads and writes the TextView directly, and the four
     * date and time properties below do the same.
     */
    var title: CharSequence
        get() = findViewById<TextView>(R.id.titleTextView).text
        set(value) {
            findViewById<TextView>(R.id.titleTextView).text = value
        }

    var startTime: CharSequence
        get() = findViewById<TextView>(R.id.startTimeTextView).text
        set(value) {
            findViewById<TextView>(R.id.startTimeTextView).text = value
        }

    var startDate: CharSequence
        get() = findViewById<TextView>(R.id.startDateTextView).text
        set(value) {
            findViewById<TextView>(R.id.startDateTextView).text = value
        }

    var endTime: CharSequence
        get() = findViewById<TextView>(R.id.endTimeTextView).text
        set(value) {
            findViewById<TextView>(R.id.endTimeTextView).text = value
        }

    var endDate: CharSequence
        get() = findViewById<TextView>(R.id.endDateTextView).text
        set(value) {
            findViewById<TextView>(R.id.endDateTextView).text = value
        }

    /**
     * The divider is shown and hidden together with both buttons, so the two methods always change
     * all three views.
     */
    fun showDateAndTime() {
        findViewById<LinearLayout>(R.id.startTimeButton).visibility = VISIBLE
        findViewById<LinearLayout>(R.id.endTimeButton).visibility = VISIBLE
        findViewById<View>(R.id.divider).visibility = VISIBLE
    }

    fun hideDateAndTime() {
        findViewById<LinearLayout>(R.id.startTimeButton).visibility = GONE
        findViewById<LinearLayout>(R.id.endTimeButton).visibility = GONE
        findViewById<View>(R.id.divider).visibility = GONE
    }

    fun showLoading() {
        findViewById<FrameLayout>(R.id.progressBarContainer).visibility = VISIBLE
    }

    fun hideLoading() {
        findViewById<FrameLayout>(R.id.progressBarContainer).visibility = GONE
    }

    /**
     * These are the only values onStateUpdated handles.
     */
    companion object {
        const val NORMAL_STATE = 0
        const val START_DATE_AND_TIME_SELECTED_STATE = 1
        const val END_DATE_AND_TIME_SELECTED_STATE = 2
    }

    /**
     * The setter runs onStateUpdated only when the value changes, so setting the same state again
     * does not re-run the animation. Until the first change, the underline looks as the layout
     * defines it.
     */
    var state: Int = NORMAL_STATE
        set(value) {
            if (field != value) {
                field = value
                onStateUpdated()
            }
        }

    // Moves the underline beneath the selected start/end button with a fade
    private fun onStateUpdated() {
        // The fade is limited to the underline, so other views in the layout change without this
        // transition.
        val transition = Fade()
        transition.addTarget(R.id.selectedItemUnderline)

        val set = ConstraintSet()
        // The set starts as a copy of the current constraints; any other state value leaves the
        // copy unchanged, so applying it changes nothing.
        set.clone(findViewById<ConstraintLayout>(R.id.selectDateConstraintLayout))
        when (state) {
            NORMAL_STATE -> {
                set.setVisibility(R.id.selectedItemUnderline, View.GONE)
            }
            START_DATE_AND_TIME_SELECTED_STATE -> {
                set.setVisibility(R.id.selectedItemUnderline, View.VISIBLE)
                // Pinning both start and end to the button makes the underline span exactly that
                // button's width.
                set.connect(R.id.selectedItemUnderline, ConstraintSet.START, R.id.startTimeButton, ConstraintSet.START)
                set.connect(R.id.selectedItemUnderline, ConstraintSet.END, R.id.startTimeButton, ConstraintSet.END)
            }
            END_DATE_AND_TIME_SELECTED_STATE -> {
                set.setVisibility(R.id.selectedItemUnderline, View.VISIBLE)
                set.connect(R.id.selectedItemUnderline, ConstraintSet.START, R.id.endTimeButton, ConstraintSet.START)
                set.connect(R.id.selectedItemUnderline, ConstraintSet.END, R.id.endTimeButton, ConstraintSet.END)
            }
        }
        // beginDelayedTransition must run before applyTo so the constraint change that follows is
        // animated, not applied at once.
        TransitionManager.beginDelayedTransition(findViewById<ConstraintLayout>(R.id.selectDateConstraintLayout), transition)
        set.applyTo(findViewById<ConstraintLayout>(R.id.selectDateConstraintLayout))
    }
}
