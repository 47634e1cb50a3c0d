/*
 * Shows a live day, hour, minute and second readout that either counts down to an end time or
 * counts up from a start time. startCountDown or startCountUp stores one timestamp, cancels any
 * pending tick and, when attached, posts updateTime. That runnable recomputes the milliseconds
 * from the wall clock, splits them into four delegated fields and re-posts itself every second
 * while the result is positive. Attaching to a window restarts ticking and detaching cancels it.
 */
package com.eldezo.driverApp.baseapp.ui

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.eldezo.driverApp.baseapp.databinding.ViewTimerBinding
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

@StabilityInferred(parameters = 0)
class TimerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  private val binding = ViewTimerBinding.inflate(LayoutInflater.from(context), this)

  /**
   * After either start call only one of these two is non-null; calculateMillis checks
   * startEpochMilli first.
   */
  private var endEpochMilli: Long? = null
  private var startEpochMilli: Long? = null
  private var onFinishListener: (() -> Unit)? = null

  /**
   * Only days gets a group, so only the days block can be hidden when its value is zero.
   */
  private var days: Int by TimeChangedDelegate(binding.daysTextView, binding.daysGroup)
  private var hours: Int by TimeChangedDelegate(binding.hoursTextView)
  private var minutes: Int by TimeChangedDelegate(binding.minutesTextView)
  private var seconds: Int by TimeChangedDelegate(binding.secondsTextView)

  init {
    // Give every field the width of two wide digits so the layout doesn't jump while ticking
    val rectBounds = Rect()
    val testStr = "MM"
    binding.secondsTextView.paint.getTextBounds(testStr, 0, testStr.length, rectBounds)
    val textWidth = rectBounds.width()
    binding.daysTextView.minWidth = textWidth
    binding.hoursTextView.minWidth = textWidth
    binding.minutesTextView.minWidth = textWidth
    binding.secondsTextView.minWidth = textWidth
  }

  private fun calculateMillis(): Long {
    return when {
      // Clamping to at least 1 keeps a count-up positive even for a future start, so updateTime
      // keeps re-posting and never takes the finish branch.
      startEpochMilli != null -> max(1, System.currentTimeMillis() - startEpochMilli!!)
      endEpochMilli != null -> {
        val ms = endEpochMilli!! - System.currentTimeMillis()
        // An end time already passed yields 0 instead of a negative span.
        if (ms <= 0) 0 else ms
      }
      else -> 0
    }
  }

  private val updateTime = object : Runnable {
    override fun run() {
      // For example, 90061000 ms splits into 1 day, 1 hour, 1 minute and 1 second.
      val totalMillis = calculateMillis()

      days = TimeUnit.MILLISECONDS.toDays(totalMillis).toInt()
      hours = (TimeUnit.MILLISECONDS.toHours(totalMillis) % 24).toInt()
      minutes = (TimeUnit.MILLISECONDS.toMinutes(totalMillis) % 60).toInt()
      seconds = (TimeUnit.MILLISECONDS.toSeconds(totalMillis) % 60).toInt()
      if (totalMillis > 0) {
        // handler is null while detached, so ticking stops there until onAttachedToWindow posts
        // again.
        handler?.postDelayed(this, 1000)
      } else {
        onFinishListener?.let { listener ->
          onFinishListener = null
          listener()
        }
      }
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    handler?.post(updateTime)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    handler?.removeCallbacks(updateTime)
  }

  fun startCountDown(endEpochMilli: Long, onFinishListener: () -> Unit) {
    // Removing the pending tick first keeps two tick chains from running at once.
    handler?.removeCallbacks(updateTime)
    this.startEpochMilli = null
    this.endEpochMilli = endEpochMilli
    this.onFinishListener = onFinishListener
    val totalMillis = calculateMillis()
    // The group is set here because the days delegate only acts when the value changes, and a
    // restart may keep the same day count.
    binding.daysGroup.isVisible = TimeUnit.MILLISECONDS.toDays(totalMillis).toInt() > 0
    // While detached, onAttachedToWindow posts the first tick instead.
    if (isAttachedToWindow) {
      handler?.post(updateTime)
    }
  }

  fun startCountUp(startEpochMilli: Long) {
    handler?.removeCallbacks(updateTime)
    this.endEpochMilli = null
    this.startEpochMilli = startEpochMilli
    this.onFinishListener = null
    val totalMillis = calculateMillis()
    binding.daysGroup.isVisible = TimeUnit.MILLISECONDS.toDays(totalMillis).toInt() > 0
    if (isAttachedToWindow) {
      handler?.post(updateTime)
    }
  }

  /**
   * Property delegate that writes its value as two digits into textView and, when given a group,
   * shows or hides it as the value crosses zero.
   */
  private class TimeChangedDelegate(
    private val textView: TextView,
    private val group: Group? = null
  ) : ObservableProperty<Int>(INITIAL) {
    val isHiddenWhenZero = group != null

    override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
      if (newValue != oldValue) {
        handleVisibility(oldValue, newValue)
        // For example, 5 becomes "05" and 123 stays "123".
        textView.text = String.format("%02d", newValue)
      }
    }

    private fun handleVisibility(oldValue: Int, newValue: Int) {
      var animationEnded = isAnimationEnded(oldValue, newValue)
      // Returns early when the text view's visibility already matches the value.
      if (!isHiddenWhenZero || animationEnded) return
      group?.isVisible = newValue != 0

      val parent = textView.parent as ViewGroup
      // No transition runs for the first value or while the parent is detached.
      if (oldValue != INITIAL && parent.isAttachedToWindow) {
        TransitionManager.beginDelayedTransition(parent, AutoTransition())
      }
    }

    private fun isAnimationEnded(oldValue: Int, newValue: Int): Boolean {
      return (newValue == 0 && textView.visibility == View.GONE) ||
          (newValue > 0 && textView.visibility == View.VISIBLE)
    }

    companion object {
      /**
       * Shown values are never negative, so -1 makes the first assignment always count as a
       * change.
       */
      private const val INITIAL = -1
    }
  }
}
