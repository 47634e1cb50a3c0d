/*
 * Lays out a vertical list of BaseStepView children in a ConstraintLayout, giving each one an
 * indicator and a connecting divider that this group adds as its own children. onViewAdded
 * registers each step in insertion order, sets its initial constraints and state, and links the
 * previous step's divider between the two indicators. Assigning selectedStepIndex re-derives every
 * step's state (earlier steps completed, that one selected, later ones unselected), re-applies
 * indicator margins and bias, and notifies the listener. Each layout change clones the current
 * constraints into a ConstraintSet, edits it and applies it back, so every child needs a view id.
 */
package com.eldezo.driverApp.frictionfree.spg.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.eldezo.driverApp.frictionfree.R
import com.eldezo.driverApp.frictionfree.databinding.StepperGroupBinding

@SuppressLint("CustomViewStyleable")
class StepperGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: StepperGroupBinding =
        StepperGroupBinding.inflate(LayoutInflater.from(context), this)
    /**
     * 22dp indicator diameter in pixels, truncated: density 2.0 gives 44, density 1.5 gives 33.
     */
    private val indicatorSize =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22f, context.resources.displayMetrics)
            .toInt()
    /**
     * 2dp divider thickness in pixels; density 1.5 gives 3 after truncation.
     */
    private val dividerWidth =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, context.resources.displayMetrics)
            .toInt()
    private var stepChangeListener: StepChangeListener? = null
    /**
     * Steps in the order they were added; a step's position here equals its index and decides its
     * state.
     */
    private val steps = mutableListOf<BaseStepView>()
    /**
     * Zero-based. The setter runs on every assignment, even with an unchanged value, so states are
     * recomputed and the listener is called each time.
     */
    var selectedStepIndex: Int = 0
        set(value) {
            field = value
            onStateChanged()
            stepChangeListener?.onStepChanged(selectedStepIndex)
        }

    init {
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.StepperGroup, defStyleAttr, 0)
                .also {
                    // Goes through the setter; steps added later get their state from
                    // setInitialLayoutParams instead.
                    selectedStepIndex = it.getInt(R.styleable.StepperGroup_startingIndex, 0)
                }
                .recycle()
        }
    }

    private fun onStateChanged() {
        val updatedSet = ConstraintSet()
        updatedSet.clone(this)

        // With selectedStepIndex 1 and three steps this gives COMPLETED, SELECTED, UNSELECTED; an
        // index past the end marks all steps completed, and a negative one marks all unselected.
        steps.forEachIndexed { i, step ->
            when {
                i == selectedStepIndex -> step.state = StepperState.SELECTED
                selectedStepIndex > i -> step.state = StepperState.COMPLETED
                else -> step.state = StepperState.UNSELECTED
            }
            updateIndicatorParams(updatedSet, step)
        }
        updatedSet.applyTo(this)
    }

    private fun setInitialLayoutParams(step: BaseStepView, lastStep: BaseStepView? = null) {
        val updatedSet = ConstraintSet()
        updatedSet.clone(this)
        when {
            // steps.size is the new step's index because the step is appended only after this
            // call; with selectedStepIndex 1, the third step (size 2) starts UNSELECTED.
            steps.size == selectedStepIndex -> step.state = StepperState.SELECTED
            selectedStepIndex > steps.size -> step.state = StepperState.COMPLETED
            else -> step.state = StepperState.UNSELECTED
        }

        val indicator = step.indicatorView
        val divider = step.dividerView
        // Fixed square indicator; its top and bottom are tied to the step, so the vertical bias
        // places it within the step's height.
        updatedSet.constrainHeight(indicator.id, indicatorSize)
        updatedSet.constrainWidth(indicator.id, indicatorSize)
        // The step spans from stepperGuideline to the parent end, while its indicator starts after
        // indicatorGuideline.
        updatedSet.connect(step.id, ConstraintSet.START, R.id.stepperGuideline, ConstraintSet.END)
        updatedSet.connect(step.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        updatedSet.connect(
            indicator.id,
            ConstraintSet.TOP,
            step.id,
            ConstraintSet.TOP
        )
        updatedSet.connect(
            indicator.id,
            ConstraintSet.BOTTOM,
            step.id,
            ConstraintSet.BOTTOM
        )
        updatedSet.connect(
            indicator.id,
            ConstraintSet.START,
            R.id.indicatorGuideline,
            ConstraintSet.END
        )

        updateIndicatorParams(updatedSet, step)

        // The newest step has no following indicator to connect to, so its divider stays hidden
        // until another step is added.
        divider.visibility = View.GONE

        // Place this step below the previous one and link the previous divider between both indicators.
        if (lastStep != null) {
            updatedSet.connect(
                step.id,
                ConstraintSet.TOP,
                lastStep.id,
                ConstraintSet.BOTTOM
            )
            lastStep.dividerView.visibility = View.VISIBLE
            updatedSet.connect(
                lastStep.dividerView.id,
                ConstraintSet.TOP,
                lastStep.indicatorView.id,
                ConstraintSet.BOTTOM
            )
            updatedSet.connect(
                lastStep.dividerView.id,
                ConstraintSet.LEFT,
                lastStep.indicatorView.id,
                ConstraintSet.LEFT
            )
            updatedSet.connect(
                lastStep.dividerView.id,
                ConstraintSet.RIGHT,
                lastStep.indicatorView.id,
                ConstraintSet.RIGHT
            )
            // With height 0 from onViewAdded, the divider stretches from the previous indicator's
            // bottom to this indicator's top.
            updatedSet.connect(
                lastStep.dividerView.id,
                ConstraintSet.BOTTOM,
                indicator.id,
                ConstraintSet.TOP
            )
            updatedSet.connect(
                lastStep.dividerView.id,
                ConstraintSet.LEFT,
                indicator.id,
                ConstraintSet.LEFT
            )
            updatedSet.connect(
                lastStep.dividerView.id,
                ConstraintSet.RIGHT,
                indicator.id,
                ConstraintSet.RIGHT
            )
        }

        updatedSet.applyTo(this)
    }

    /**
     * Shared by the initial layout and every state change, so margins and gravity are read from
     * the step again each time.
     */
    private fun updateIndicatorParams(
        updatedSet: ConstraintSet,
        step: BaseStepView
    ) {
        updatedSet.setMargin(
            step.indicatorView.id,
            ConstraintSet.TOP,
            step.getIndicatorMarginTop()
        )
        updatedSet.setMargin(
            step.indicatorView.id,
            ConstraintSet.BOTTOM,
            step.getIndicatorMarginBottom()
        )
        // Position the indicator
        val gravity = step.getIndicatorGravity()
        // Only an exact Gravity.CENTER or Gravity.BOTTOM moves the indicator; any other value,
        // including CENTER_VERTICAL, keeps it at the top with bias 0.
        val verticalBias = when (gravity) {
            Gravity.CENTER -> 0.5f
            Gravity.BOTTOM -> 1f
            else -> 0f
        }
        updatedSet.setVerticalBias(step.indicatorView.id, verticalBias)
    }

    /**
     * Resets every step's error flag, then re-runs the state and indicator pass without notifying
     * the listener.
     */
    fun clearErrors() {
        steps.forEach { it.hasError = false }
        onStateChanged()
    }

    /**
     * Only BaseStepView children are registered as steps.
     */
    override fun onViewAdded(child: View) {
        super.onViewAdded(child)

        if (child is BaseStepView) {
            // Zero-based position, assigned before the step is appended.
            child.index = steps.size

            child.indicatorView.run {
                layoutParams =
                    LayoutParams(indicatorSize, indicatorSize)
                this@StepperGroup.addView(this)
            }
            child.dividerView.run {
                // Height 0 lets the divider's top and bottom constraints decide its length.
                layoutParams = LayoutParams(dividerWidth, 0)
                this@StepperGroup.addView(this)
            }

            // Must run before the append, so that lastOrNull() is the previous step and steps.size
            // is this step's index.
            setInitialLayoutParams(child, steps.lastOrNull())

            steps += child
        }
    }

    interface StepChangeListener {
        /**
         * Receives the zero-based selected index after the step states have been updated.
         */
        fun onStepChanged(stepNumber: Int)
    }
}
