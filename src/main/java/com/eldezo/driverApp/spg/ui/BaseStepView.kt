/*
 * Base for one step row in a vertical stepper. It builds a numbered indicator and a divider, reads
 * per-state margins from XML, and repaints both children whenever the step's state or error flag
 * changes. Assigning state runs onStateChanged, which colours the divider and indicator for that
 * state unless an error is shown, then applies that state's step margins as padding. Setting
 * hasError to a new value runs onErrorStateChanged, which either paints error colours or falls
 * back to onStateChanged. Subclasses can override both hooks and indicatorGravity.
 */
package com.eldezo.driverApp.spg.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.eldezo.driverApp.spg.R
import com.eldezo.driverApp.utils.extensions.getColorError
import com.eldezo.driverApp.utils.extensions.getColorOnSecondary
import com.eldezo.driverApp.baseapp.utils.getColorSecondary
import com.eldezo.driverApp.baseapp.utils.getColorSurface

abstract class BaseStepView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Twelve per-state pixel margins, 0 unless set in XML. The getters at the end pick one pair by
     * the current state, and any state other than UNSELECTED or SELECTED uses the completed pair.
     */
    private var indicatorSelectedMarginTop: Int = 0
    private var indicatorSelectedMarginBottom: Int = 0
    private var indicatorUnselectedMarginTop: Int = 0
    private var indicatorUnselectedMarginBottom: Int = 0
    private var indicatorCompletedMarginTop: Int = 0
    private var indicatorCompletedMarginBottom: Int = 0
    private var stepSelectedMarginTop: Int = 0
    private var stepSelectedMarginBottom: Int = 0
    private var stepUnselectedMarginTop: Int = 0
    private var stepUnselectedMarginBottom: Int = 0
    private var stepCompletedMarginTop: Int = 0
    private var stepCompletedMarginBottom: Int = 0

    /**
     * The same grey fills an unselected indicator's circle and colours the divider, so the two
     * match.
     */
    val dividerColor = Color.parseColor("#979797")
    val dividerView: View = View(context)
    val indicatorView: StepIndicatorView = StepIndicatorView(context)
    /**
     * A 2dp ring for selected and error indicators, converted to pixels once; at density 3 this is
     * 6px.
     */
    private val indicatorBorderWidth =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, context.resources.displayMetrics)

    init {
        orientation = VERTICAL

        // Unique ids let layout rules and lookups address these children without clashing with
        // other steps' children.
        indicatorView.id = generateViewId()
        dividerView.id = generateViewId()

        // Sets a 60dp floor on the height, for example 180px at density 3.
        val defaultMinHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60f, context.resources.displayMetrics).toInt()
        minimumHeight = defaultMinHeight

        // Without XML attributes every margin stays 0.
        attrs?.let {
            // defStyleAttr lets a theme attribute supply defaults; a margin missing from both the
            // XML and the theme falls back to 0px.
            val styledAttrs = context.obtainStyledAttributes(
                attrs,
                R.styleable.BaseStepView,
                defStyleAttr,
                0
            )

            indicatorSelectedMarginTop =
                styledAttrs.getDimensionPixelSize(R.styleable.BaseStepView_indicatorSelected_marginTop, 0)
            indicatorSelectedMarginBottom =
                styledAttrs.getDimensionPixelSize(R.styleable.BaseStepView_indicatorSelected_marginBottom, 0)

            indicatorUnselectedMarginTop =
                styledAttrs.getDimensionPixelSize(R.styleable.BaseStepView_indicatorUnselected_marginTop, 0)
            indicatorUnselectedMarginBottom =
                styledAttrs.getDimensionPixelSize(R.styleable.BaseStepView_indicatorUnselected_marginBottom, 0)

            indicatorCompletedMarginTop =
                styledAttrs.getDimensionPixelSize(R.styleable.BaseStepView_indicatorCompleted_marginTop, 0)
            indicatorCompletedMarginBottom =
                styledAttrs.getDimensionPixelSize(R.styleable.BaseStepView_indicatorCompleted_marginBottom, 0)

            stepSelectedMarginTop =
                styledAttrs.getDimensionPixelSize(R.styleable.BaseStepView_stepSelected_marginTop, 0)
            stepSelectedMarginBottom =
                styledAttrs.getDimensionPixelSize(R.styleable.BaseStepView_stepSelected_marginBottom, 0)

            stepUnselectedMarginTop =
                styledAttrs.getDimensionPixelSize(R.styleable.BaseStepView_stepUnselected_marginTop, 0)
            stepUnselectedMarginBottom =
                styledAttrs.getDimensionPixelSize(R.styleable.BaseStepView_stepUnselected_marginBottom, 0)

            stepCompletedMarginTop =
                styledAttrs.getDimensionPixelSize(R.styleable.BaseStepView_stepCompleted_marginTop, 0)
            stepCompletedMarginBottom =
                styledAttrs.getDimensionPixelSize(R.styleable.BaseStepView_stepCompleted_marginBottom, 0)

            // The TypedArray must be recycled after reading so the framework can reuse it.
            styledAttrs.recycle()
        }
    }

    open val indicatorGravity = Gravity.TOP

    /**
     * While hasError is true the colours are left alone so the error look persists, but the
     * padding still follows the new state. For example, index 2 shows "3". Unselected draws white
     * text on a grey circle. Selected draws a secondary-coloured number and a 2dp ring on a
     * surface-coloured circle. Completed draws the tinted ic_done drawable on a secondary circle
     * with border width 0, which onDraw skips.
     */
    open fun onStateChanged(state: StepperState) {
        if (!hasError) {
            val selectedColor = context.getColorSecondary()
            when (state) {
                StepperState.UNSELECTED -> {
                    dividerView.setBackgroundColor(dividerColor)
                    indicatorView.setIndicator(
                        text = (index + 1).toString(),
                        textColor = Color.WHITE,
                        circleColor = dividerColor,
                        borderColor = Color.WHITE,
                        borderWidth = -1f
                    )
                }
                StepperState.SELECTED -> {
                    dividerView.setBackgroundColor(dividerColor)
                    indicatorView.setIndicator(
                        text = (index + 1).toString(),
                        textColor = selectedColor,
                        circleColor = context.getColorSurface(),
                        borderColor = selectedColor,
                        borderWidth = indicatorBorderWidth
                    )
                }
                StepperState.COMPLETED -> {
                    val accentColor = context.getColorSecondary()
                    dividerView.setBackgroundColor(accentColor)
                    indicatorView.setIndicator(
                        drawableRes = R.drawable.ic_done,
                        drawableTintColor = context.getColorOnSecondary(),
                        circleColor = accentColor,
                        borderColor = Color.WHITE,
                        borderWidth = 0f
                    )
                }
            }
        }

        // Spacing
        setPadding(0, stepMarginTop, 0, stepMarginBottom)
    }

    /**
     * The error look keeps the step number but uses the error colour for the text, ring and
     * divider. Clearing the error repaints through onStateChanged for the current state, which
     * also resets the padding.
     */
    open fun onErrorStateChanged() {
        if (hasError) {
            val errorColor = context.getColorError()
            dividerView.setBackgroundColor(errorColor)
            indicatorView.setIndicator(
                text = (index + 1).toString(),
                textColor = errorColor,
                circleColor = context.getColorSurface(),
                borderColor = errorColor,
                borderWidth = indicatorBorderWidth
            )
        }
        else {
            onStateChanged(state)
        }
    }

    /**
     * Zero-based position; the indicator shows index + 1, so the default -1 would show "0" if
     * state changes before index is set.
     */
    var index = -1
    /**
     * The initial value is stored without running the setter, so nothing is painted until state is
     * first assigned. After that, every assignment repaints and re-pads, even one with the same
     * value.
     */
    var state: StepperState = StepperState.UNSELECTED
        set (value) {
            field = value
            onStateChanged(field)
        }

    /**
     * Only a real change triggers onErrorStateChanged, so assigning the same flag again does
     * nothing.
     */
    var hasError = false
        set(value) {
            if (value != field) {
                field = value
                onErrorStateChanged()
            }
        }

    /**
     * These are chosen by state in the same way as the step margins, but nothing in this class
     * applies them.
     */
    val indicatorMarginTop: Int
        get() {
            return when (state) {
                StepperState.UNSELECTED -> indicatorUnselectedMarginTop
                StepperState.SELECTED -> indicatorSelectedMarginTop
                else -> indicatorCompletedMarginTop
            }
        }

    val indicatorMarginBottom: Int
        get() {
            return when (state) {
                StepperState.UNSELECTED -> indicatorUnselectedMarginBottom
                StepperState.SELECTED -> indicatorSelectedMarginBottom
                else -> indicatorCompletedMarginBottom
            }
        }

    /**
     * onStateChanged applies this as top padding, not as a layout margin.
     */
    val stepMarginTop: Int
        get() {
            return when (state) {
                StepperState.UNSELECTED -> stepUnselectedMarginTop
                StepperState.SELECTED -> stepSelectedMarginTop
                else -> stepCompletedMarginTop
            }
        }

    val stepMarginBottom: Int
        get() {
            return when (state) {
                StepperState.UNSELECTED -> stepUnselectedMarginBottom
                StepperState.SELECTED -> stepSelectedMarginBottom
                else -> stepCompletedMarginBottom
            }
        }
}
