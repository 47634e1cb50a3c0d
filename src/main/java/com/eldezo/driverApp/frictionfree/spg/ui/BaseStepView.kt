/*
 * Forms the base vertical layout for a numbered stepper step, keeping a StepperState and an error
 * flag and restyling its indicator, divider and padding from them. Every assignment to state calls
 * onStateChanged, which subclasses extend after calling super to recolor their own views. Setting
 * hasError calls onErrorStateChanged only when the value flips. While the error is set, state
 * changes keep the error colors and update only the padding, and clearing it replays
 * onStateChanged for the current state. The per-state margins are read once from XML attributes at
 * construction.
 */
package com.eldezo.driverApp.frictionfree.spg.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import com.eldezo.driverApp.baseapp.utils.getColorError
import com.eldezo.driverApp.baseapp.utils.colorOnSecondary
import com.eldezo.driverApp.baseapp.utils.getColorSecondary
import com.eldezo.driverApp.baseapp.utils.getColorSurface
import com.eldezo.driverApp.frictionfree.R

abstract class BaseStepView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
  fun getDividerColor() = Color.parseColor("#979797")
  var hasError: Boolean = false
    set(value) {
      if (value != field) {
        field = value
        onErrorStateChanged()
      }
    }
  val indicatorView = StepIndicatorView(context)
  val dividerView = View(context)
  /**
   * Zero-based: the indicator label is index + 1, so index 2 shows "3" and the default -1 shows
   * "0" until a position is assigned.
   */
  var index: Int = -1
  open fun getIndicatorGravity(): Int = Gravity.TOP // could be changed by subclass

  /**
   * Picked by the current state and applied as bottom padding at the end of onStateChanged.
   */
  private fun getStepMarginBottom(): Int = when (state) {
    StepperState.SELECTED -> stepSelectedMarginBottom
    StepperState.UNSELECTED -> stepUnselectedMarginBottom
    StepperState.COMPLETED -> stepCompletedMarginBottom
  }

  private fun getStepMarginTop(): Int = when (state) {
    StepperState.SELECTED -> stepSelectedMarginTop
    StepperState.UNSELECTED -> stepUnselectedMarginTop
    StepperState.COMPLETED -> stepCompletedMarginTop
  }

  /**
   * Returns the pixel margin for the current state, e.g. indicatorSelected_marginBottom while
   * SELECTED, or 0 when that attribute or the whole AttributeSet was absent.
   */
  fun getIndicatorMarginBottom(): Int {
    return when (state) {
      StepperState.SELECTED -> indicatorSelectedMarginBottom
      StepperState.UNSELECTED -> indicatorUnselectedMarginBottom
      StepperState.COMPLETED -> indicatorCompletedMarginBottom
    }
  }

  fun getIndicatorMarginTop(): Int {
    return when (state) {
      StepperState.SELECTED -> indicatorSelectedMarginTop
      StepperState.UNSELECTED -> indicatorUnselectedMarginTop
      StepperState.COMPLETED -> indicatorCompletedMarginTop
    }
  }

  /**
   * The initial value bypasses the setter, so no styling happens until the first assignment. The
   * setter restyles even when the value is unchanged. Assigning state from this class's init would
   * run subclass overrides before their binding fields exist.
   */
  var state: StepperState = StepperState.UNSELECTED
    set(value) {
      field = value
      onStateChanged(value)
    }

  /**
   * 2dp converted to pixels for the display density, e.g. 6f at density 3.0.
   */
  private val indicatorBorderWidth =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, context.resources.displayMetrics)

  /**
   * All per-state margins are pixel sizes and stay 0 when no attributes are given.
   */
  private var indicatorSelectedMarginTop = 0
  private var indicatorSelectedMarginBottom = 0
  private var indicatorUnselectedMarginTop = 0
  private var indicatorUnselectedMarginBottom = 0
  private var indicatorCompletedMarginTop = 0
  private var indicatorCompletedMarginBottom = 0

  private var stepSelectedMarginBottom = 0
  private var stepUnselectedMarginBottom = 0
  private var stepCompletedMarginBottom = 0

  private var stepSelectedMarginTop = 0
  private var stepUnselectedMarginTop = 0
  private var stepCompletedMarginTop = 0

  init {
    orientation = VERTICAL
    indicatorView.id = View.generateViewId()
    dividerView.id = View.generateViewId()
    // 60dp in pixels, truncated to an Int.
    minimumHeight = TypedValue.applyDimension(
      TypedValue.COMPLEX_UNIT_DIP,
      60f,
      context.resources.displayMetrics
    ).toInt()
    // With code-only construction (attrs null), every margin keeps its 0 default.
    if (attrs != null) {
      // Values come from the tag first, then from the theme attribute defStyleAttr; defStyleRes 0
      // adds no fallback style.
      val array =
        context.obtainStyledAttributes(
          attrs,
          R.styleable.BaseStepView,
          defStyleAttr,
          0
        )
      indicatorSelectedMarginTop = array.getDimensionPixelSize(
        R.styleable.BaseStepView_indicatorSelected_marginTop,
        0
      )
      indicatorSelectedMarginBottom = array.getDimensionPixelSize(
        R.styleable.BaseStepView_indicatorSelected_marginBottom,
        0
      )
      indicatorUnselectedMarginTop = array.getDimensionPixelSize(
        R.styleable.BaseStepView_indicatorUnselected_marginTop,
        0
      )
      indicatorUnselectedMarginBottom = array.getDimensionPixelSize(
        R.styleable.BaseStepView_indicatorUnselected_marginBottom,
        0
      )
      indicatorCompletedMarginTop = array.getDimensionPixelSize(
        R.styleable.BaseStepView_indicatorCompleted_marginTop,
        0
      )
      indicatorCompletedMarginBottom = array.getDimensionPixelSize(
        R.styleable.BaseStepView_indicatorCompleted_marginBottom,
        0
      )
      stepCompletedMarginBottom = array.getDimensionPixelSize(
        R.styleable.BaseStepView_stepCompleted_marginBottom,
        0
      )
      stepSelectedMarginBottom = array.getDimensionPixelSize(
        R.styleable.BaseStepView_stepSelected_marginBottom,
        0
      )
      stepUnselectedMarginBottom = array.getDimensionPixelSize(
        R.styleable.BaseStepView_stepUnselected_marginBottom,
        0
      )

      stepCompletedMarginTop = array.getDimensionPixelSize(
        R.styleable.BaseStepView_stepCompleted_marginTop,
        0
      )
      stepSelectedMarginTop = array.getDimensionPixelSize(
        R.styleable.BaseStepView_stepSelected_marginTop,
        0
      )
      stepUnselectedMarginTop = array.getDimensionPixelSize(
        R.styleable.BaseStepView_stepUnselected_marginTop,
        0
      )
      // The TypedArray is released here, after all reads and before the constructor ends.
      array.recycle()
    }
  }

  /**
   * Open so subclasses can extend error styling. Clearing the error goes through onStateChanged,
   * so subclass overrides also reapply their colors for the current state.
   */
  open fun onErrorStateChanged() {
    if (hasError) {
      val errorColor = context.getColorError()
      dividerView.setBackgroundColor(errorColor)
      // Keeps the same number label as the normal states, drawn with the error color and the 2dp
      // border width.
      indicatorView.setIndicator(
        (index + 1).toString(),
        errorColor,
        context.getColorSurface(),
        errorColor,
        indicatorBorderWidth
      )
    } else {
      onStateChanged(state)
    }
  }

  open fun onStateChanged(state: StepperState) {
    // While in error, the colors from onErrorStateChanged are left alone and only the padding
    // below changes.
    if (!hasError) {
      val secondaryColor = context.getColorSecondary()
      when (state) {
        StepperState.UNSELECTED -> {
          dividerView.setBackgroundColor(getDividerColor())
          indicatorView.setIndicator(
            (index + 1).toString(),
            Color.WHITE,
            getDividerColor()
          )
        }

        StepperState.SELECTED -> {
          dividerView.setBackgroundColor(getDividerColor())
          indicatorView.setIndicator(
            (index + 1).toString(),
            secondaryColor,
            context.getColorSurface(),
            secondaryColor,
            indicatorBorderWidth
          )
        }

        StepperState.COMPLETED -> {
          val completedColor = context.getColorSecondary()
          dividerView.setBackgroundColor(completedColor)
          // A completed step shows the ic_done drawable instead of its number.
          indicatorView.setIndicator(
            R.drawable.ic_done,
            context.colorOnSecondary,
            completedColor
          )
        }
      }
    }
    // Runs whether or not there is an error, so the padding always matches the current state's
    // step margins.
    setPadding(0, getStepMarginTop(), 0, getStepMarginBottom())
  }
}
