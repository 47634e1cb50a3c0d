/*
 * Card with a title, two tappable text fields for date and time, and an underline that marks which
 * field is selected. Text and colours come from XML attributes at inflation. The title, date and
 * time properties read and write the inner TextViews directly, so they can be changed later.
 * Tapping a field calls the lambda most recently set for it, and each change of state moves or
 * hides the underline with a fade.
 */
package com.eldezo.driverApp.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.IntDef
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.google.android.material.card.MaterialCardView
import com.eldezo.driverApp.R
import com.eldezo.driverApp.utils.extensions.colorSecondary

class SelectDateAndTimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MaterialCardView(context, attrs, defStyleAttr) {

    companion object {
        const val NORMAL_STATE = 0
        const val DATE_SELECTED_STATE = 1
        const val TIME_SELECTED_STATE = 2
    }

    @State
    var state = NORMAL_STATE
        set(value) {
            // Equal values are skipped, so the initial NORMAL_STATE never runs onStateUpdated, and
            // the underline starts as the layout file defines it.
            if (field != value) {
                field = value
                onStateUpdated()
            }
        }

    private var dateClickListener: ((view: View) -> Unit)? = null
    private var timeClickListener: ((view: View) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.select_date_time, this, true)
        // When the view is built in code without attributes, the title stays empty and both fields
        // keep the layout's text colour.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                it,
                R.styleable.SelectDateAndTimeView,
                defStyleAttr,
                0
            )
            val titleText = typedArray.getString(R.styleable.SelectDateAndTimeView_title) ?: ""
            // Used only when the date_time_text_color attribute is absent.
            val defaultTextColor = context.colorSecondary
            val dateAndTimeTextColor =
                typedArray.getColor(
                    R.styleable.SelectDateAndTimeView_date_time_text_color,
                    defaultTextColor
                )
            findViewById<TextView>(R.id.dateTextView)!!.setTextColor(dateAndTimeTextColor)
            findViewById<TextView>(R.id.timeTextView)!!.setTextColor(dateAndTimeTextColor)
            typedArray.recycle()

            // title has no backing field, so its setter can be used here even though the property
            // is declared below init.
            title = titleText
        }

        // The listeners are attached once and forward to mutable fields. The lambdas can therefore
        // be swapped, or cleared with null, later without touching the TextViews.
        findViewById<TextView>(R.id.dateTextView)!!.setOnClickListener { dateClickListener?.invoke(it) }
        findViewById<TextView>(R.id.timeTextView)!!.setOnClickListener { timeClickListener?.invoke(it) }
    }

    /**
     * apply returns this view, so the date and time setters can be chained.
     */
    fun setDateClickListener(listener: ((view: View) -> Unit)?) =
        apply {
            dateClickListener = listener
        }

    fun setTimeClickListener(listener: ((view: View) -> Unit)?) =
        apply {
            timeClickListener = listener
        }

    var title: CharSequence
        set(value) {
            findViewById<TextView>(R.id.titleTextView)!!.text = value
        }
        get() {
            return findViewById<TextView>(R.id.titleTextView)!!.text
        }

    var date: CharSequence
        set(value) {
            findViewById<TextView>(R.id.dateTextView)!!.text = value
        }
        get() {
            return findViewById<TextView>(R.id.dateTextView)!!.text
        }

    var time: CharSequence
        set(value) {
            findViewById<TextView>(R.id.timeTextView)!!.text = value
        }
        get() {
            return findViewById<TextView>(R.id.timeTextView)!!.text
        }

    private fun onStateUpdated() {
        val fade = Fade()
        val selectedItemUnderlineViewId = R.id.selectedItemUnderline
        fade.addTarget(selectedItemUnderlineViewId)
        val constraintSet = ConstraintSet()
        // Cloning the current layout keeps every other constraint and changes only the
        // underline's.
        constraintSet.clone(findViewById<ConstraintLayout>(R.id.selectDateConstraintLayout))
        when (state) {
            NORMAL_STATE -> {
                constraintSet.setVisibility(selectedItemUnderlineViewId, View.GONE)
            }
            DATE_SELECTED_STATE -> {
                constraintSet.setVisibility(selectedItemUnderlineViewId, View.VISIBLE)
                // Anchoring both start and end to the date field makes the underline span exactly
                // that field. connect replaces the previous anchors, so switching from time to
                // date moves the underline.
                constraintSet.connect(
                    selectedItemUnderlineViewId,
                    ConstraintSet.START,
                    R.id.dateTextView,
                    ConstraintSet.START
                )
                constraintSet.connect(
                    selectedItemUnderlineViewId,
                    ConstraintSet.END,
                    R.id.dateTextView,
                    ConstraintSet.END
                )
            }
            TIME_SELECTED_STATE -> {
                constraintSet.setVisibility(selectedItemUnderlineViewId, View.VISIBLE)
                constraintSet.connect(
                    selectedItemUnderlineViewId,
                    ConstraintSet.START,
                    R.id.timeTextView,
                    ConstraintSet.START
                )
                constraintSet.connect(
                    selectedItemUnderlineViewId,
                    ConstraintSet.END,
                    R.id.timeTextView,
                    ConstraintSet.END
                )
            }
        }
        // This call must come before applyTo so the transition records the layout before the
        // change. The Fade is limited to the underline, so only that view fades in or out.
        TransitionManager.beginDelayedTransition(
            findViewById<ConstraintLayout>(R.id.selectDateConstraintLayout)!!,
            fade
        )
        constraintSet.applyTo(findViewById<ConstraintLayout>(R.id.selectDateConstraintLayout))
    }

    @IntDef(value = [NORMAL_STATE, DATE_SELECTED_STATE, TIME_SELECTED_STATE])
    @Retention(AnnotationRetention.SOURCE)
    annotation class State
}
