package com.ixlarix.android.baseapp.ui

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.transition.TransitionManager
import com.ixlarix.android.baseapp.databinding.TimerViewBinding
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * A timer that displaying countup or countdown to a given date
 */
class TimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = TimerViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * At most one of startMillis and endMillis is set; startMillis wins if both were present.
     */
    private var startMillis: Long? = null
    private var endMillis: Long? = null
    private var onFinish: (() -> Unit)? = null

    private var days by PaddedTextProperty(binding.daysTextView, binding.daysGroup)
    private var hours by PaddedTextProperty(binding.hoursTextView)
    private var minutes by PaddedTextProperty(binding.minutesTextView)
    private var seconds by PaddedTextProperty(binding.secondsTextView)

    /**
     * Every field is sized to the width of "MM" so the digits don't shift the layout as they
     * change.
     */
    init {
        val textBounds = Rect()
        binding.secondsTextView.paint.getTextBounds("MM", 0, 2, textBounds)
        binding.daysTextView.minWidth = textBounds.width()
        binding.hoursTextView.minWidth = textBounds.width()
        binding.minutesTextView.minWidth = textBounds.width()
        binding.secondsTextView.minWidth = textBounds.width()
    }

    private val tickRunnable: Runnable = object : Runnable {
        override fun run() {
            val remainingMillis = computeRemainingMillis()

            days = TimeUnit.MILLISECONDS.toDays(remainingMillis).toInt()
            // Only days are unbounded; e.g. 90,061,000 ms shows 1 day, 1 hour, 1 minute, 1 second.
            hours = (TimeUnit.MILLISECONDS.toHours(remainingMillis) % 24).toInt()
            minutes = (TimeUnit.MILLISECONDS.toMinutes(remainingMillis) % 60).toInt()
            seconds = (TimeUnit.MILLISECONDS.toSeconds(remainingMillis) % 60).toInt()

            // Ticks stop at zero and onFinish fires once; a count-up never reaches zero, so it
            // ticks forever.
            if (remainingMillis > 0) {
                handler?.postDelayed(this, 1000L)
            } else {
                onFinish?.let { listener ->
                    onFinish = null
                    listener()
                }
            }
        }
    }

    private fun computeRemainingMillis(): Long {
        val currentMillis = System.currentTimeMillis()

        startMillis?.let {
            // count up
            return max(1L, currentMillis - it)
        }

        endMillis?.let {
            // countdown, but don't allow negative time
            val diff = it - currentMillis
            if (diff > 0) return diff
        }

        // Also reached with no start or end set, so a fresh view shows zeros and never
        // reschedules.
        return 0L
    }

    /**
     * Start counting down to a given timestamp.
     *
     * @param endEpochMilli The time in milliseconds to end
     * @param onFinishListener An listener invoked when the timer is finished.
     */
    fun startCountdown(endEpochMilli: Long, onFinishListener: () -> Unit) {
        // Removes the pending tick so switching modes never leaves two loops running.
        handler?.removeCallbacks(tickRunnable)

        startMillis = null
        endMillis = endEpochMilli
        onFinish = onFinishListener

        val remainingMillis = computeRemainingMillis()

        // The days group is decided once here; after that the days property hides it when the
        // value reaches 0.
        binding.daysGroup.visibility = if (TimeUnit.MILLISECONDS.toDays(remainingMillis).toInt() > 0) View.VISIBLE else View.GONE

        // When detached, onAttachedToWindow starts the ticks instead.
        if (isAttachedToWindow) {
            handler?.post(tickRunnable)
        }
    }

    /**
     * Start counting up from a given timestamp.
     *
     * @param startEpochMilli The time in milliseconds to start from.
     */
    fun startCountUp(startEpochMilli: Long) {
        handler?.removeCallbacks(tickRunnable)

        startMillis = startEpochMilli
        endMillis = null
        onFinish = null

        val remainingMillis = computeRemainingMillis()

        binding.daysGroup.visibility = if (TimeUnit.MILLISECONDS.toDays(remainingMillis).toInt() > 0) View.VISIBLE else View.GONE

        if (isAttachedToWindow) {
            handler?.post(tickRunnable)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        handler?.post(tickRunnable)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handler?.removeCallbacks(tickRunnable)
    }

    /**
     * Delegate that updates a text view to a zero-padded format
     * and hides the associated group if the new value is zero.
     */
    private class PaddedTextProperty(private val textView: TextView, private val group: Group? = null) : ObservableProperty<Int>(-1) {
        /**
         * Only the days field has a group, so hours, minutes and seconds only update their text.
         */
        private val hasGroup = group != null

        private fun updateVisibility(oldValue: Int, newValue: Int) {
            val hasNonZeroValue = newValue > 0
            val isVisible = textView.visibility == View.VISIBLE

            // Returns early when the visibility already matches: a positive value that is visible,
            // or zero that is gone. Negative values fall through and show the group.
            if (!hasGroup || (hasGroup && ((hasNonZeroValue && isVisible) || (newValue == 0 && textView.visibility == View.GONE)))) {
                return
            }

            // Update the group visibility based on whether the
            // new value is zero or not.
            group?.visibility = if (newValue == 0) View.GONE else View.VISIBLE

            // Animate the change if this isn't the first
            // time the value has been set.
            val parent = textView.parent as ViewGroup
            // The -1 initial value marks the first assignment, which is applied without a
            // transition.
            if (oldValue != -1 && parent.isAttachedToWindow) {
                TransitionManager.beginDelayedTransition(parent, androidx.transition.b_2())
            }
        }

        override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
            if (newValue != oldValue) {
                updateVisibility(oldValue, newValue)
                textView.text = String.format("%02d", newValue)
            }
        }
    }
}
