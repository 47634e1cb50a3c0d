package com.eldezo.driverApp.core.ui

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.transition.TransitionManager
import androidx.transition.AutoTransition
import com.eldezo.driverApp.databinding.TimerViewBinding
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * [TimerView] used to display a countdown or the elapsed time.
 */
class TimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var startEpochMilli: Long? = null
    private var endEpochMilli: Long? = null
    private var onFinishListener: (() -> Unit)? = null
    private val binding: TimerViewBinding = TimerViewBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    private val daysField = TimerField(binding.daysTextView, binding.daysGroup)
    private val hoursField = TimerField(binding.hoursTextView)
    private val minutesField = TimerField(binding.minutesTextView)
    private val secondsField = TimerField(binding.secondsTextView)

    private var days by daysField

    private var hours by hoursField

    private var minutes by minutesField

    private var seconds by secondsField

    /**
     * Refreshes the displayed fields once per second until the remaining time reaches zero.
     * */
    private val tickRunnable = object : Runnable {
        override fun run() {
            val diff = computeRemainingMillis()
            days = TimeUnit.MILLISECONDS.toDays(diff).toInt()
            // Each field is taken modulo its unit. For example, 90,061,000 ms gives 1 day, 1 hour,
            // 1 minute and 1 second.
            hours = (TimeUnit.MILLISECONDS.toHours(diff) % 24).toInt()
            minutes = (TimeUnit.MILLISECONDS.toMinutes(diff) % 60).toInt()
            seconds = (TimeUnit.MILLISECONDS.toSeconds(diff) % 60).toInt()
            // A countdown stops at zero and calls the listener once. Count-up never drops below 1,
            // so it keeps rescheduling every second.
            if (diff > 0) handler?.postDelayed(this, 1000L)
            else onFinishListener?.let { listener ->
                onFinishListener = null
                listener()
            }
        }
    }

    /**
     * Determine delta for this tick.
     *
     * Countdown and count up are mutually exclusive - at any time only one mode can be active.
     */
    private fun computeRemainingMillis(): Long {
        val start = startEpochMilli
        val end = endEpochMilli
        return when {
            // Count-up uses a floor of 1 ms, so the tick treats it as still running and never
            // invokes a finish listener.
            start != null -> max(1L, System.currentTimeMillis() - start)
            end != null -> {
                (end - System.currentTimeMillis())
                    .takeIf { it > 0 } ?: 0
            }
            else -> 0
        }
    }

    fun startCountdown(endEpochMilli: Long, onFinishListener: () -> Unit) {
        // Removes any pending tick first, so switching modes leaves only one runnable in the
        // queue.
        handler?.removeCallbacks(tickRunnable) // cleanup, unhandled start transition

        this.startEpochMilli = null
        this.endEpochMilli = endEpochMilli
        this.onFinishListener = onFinishListener

        // determine what kind of time display to show,
        // 'days' should be hidden by default for shorter runtime
        val diff = computeRemainingMillis()
        // The days group starts hidden when less than one full day is left. Visibility updates
        // later only run while the days value changes.
        binding.daysGroup.isGone = TimeUnit.MILLISECONDS.toDays(diff).toInt() <= 0

        // Runnable should post only if TimerView is attached to a window.
        if (isAttachedToWindow) {
            handler?.post(tickRunnable)
        }
    }

    fun startCountUp(startEpochMilli: Long) {
        handler?.removeCallbacks(tickRunnable) // cleanup, unhandled start transition

        this.startEpochMilli = startEpochMilli
        this.endEpochMilli = null
        this.onFinishListener = null

        // determine what kind of time display to show,
        // 'days' should be hidden by default for shorter runtime
        val diff = computeRemainingMillis()
        binding.daysGroup.isGone = TimeUnit.MILLISECONDS.toDays(diff).toInt() <= 0

        // Runnable should post only if TimerView is attached to a window.
        if (isAttachedToWindow) {
            handler?.post(tickRunnable)
        }
    }

    // Ensures countdown runs only while the view is attached to a Window
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Posts even when no mode was started; the tick then shows zeros and stops, because the
        // listener is null.
        handler?.post(tickRunnable)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removing the callback stops ticking while the view is detached; attaching again resumes
        // it from the current clock time.
        handler?.removeCallbacks(tickRunnable)
    }

    init {
        val textBounds = Rect().apply {
            // The width of "MM" is used as the minimum width for every field, so changing digits
            // do not shift the layout.
            binding.secondsTextView.paint.getTextBounds("MM", 0, 2, this)
        }
        binding.daysTextView.minWidth = textBounds.width()
        binding.hoursTextView.minWidth = textBounds.width()
        binding.minutesTextView.minWidth = textBounds.width()
        binding.secondsTextView.minWidth = textBounds.width()
    }

    /**
     * Updates the field text only when the value changes.
     * */
    private class TimerField(
        private val textView: TextView,
        private val group: Group? = null) : ObservableProperty<Int>(-1)
    {
        private val hasGroup = group != null


        override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
            onValueChanged(property, oldValue, newValue)
        }


        protected fun onValueChanged(property: KProperty<*>, oldValue: Int, newValue: Int) {
            if (newValue != oldValue) {
                updateVisibility(oldValue, newValue)
                textView.text = "%02d".format(newValue)
            }
        }

        /**
         * If field has group and target visibility is set, hide(show) group if textView visibility is 'gone'('visible').
         *
         * Applies transition if old value is not default(-1) and field's parent is attached to window.
         * */
        private fun updateVisibility(oldValue: Int, newValue: Int) {
            // The group is already correct when a value of 0 has its text gone, or a value above 0
            // has its text visible.
            val isTargetVisibilitySet = ((newValue == 0 && textView.isGone) || newValue > 0 && textView.isVisible)
            if (hasGroup && !isTargetVisibilitySet) {
                group?.visibility = if (newValue == 0) View.GONE else View.VISIBLE
                val parent = textView.parent as ViewGroup
                // No transition is run for the first value, or while the parent is not attached.
                if (oldValue != -1 && parent.isAttachedToWindow) { TransitionManager.beginDelayedTransition(parent, AutoTransition()) }
            }
        }
    }
}
