/*
 * Lays out BaseStepView children as a vertical stepper inside a ConstraintLayout. Each step added
 * gets its own indicator and divider views added beside it, and a ConstraintSet pins them in
 * place. The steps list keeps insertion order, and a step's position in it is its index. Setting
 * selectedStepIndex marks every step selected, completed or unselected by comparing it with each
 * index, reapplies the indicator constraints, then calls the listener.
 */
package com.eldezo.driverApp.spg.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.eldezo.driverApp.spg.R

class StepperGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * 22dp converted to pixels and truncated; at density 2.0 this gives 44px.
     */
    private val indicatorSize = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        22f,
        context.resources.displayMetrics
    ).toInt()
    private val dividerWidth = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        2f,
        context.resources.displayMetrics
    ).toInt()
    /**
     * Insertion order; position always equals the step's index.
     */
    private val steps = mutableListOf<BaseStepView>()
    /**
     * Any value is accepted. A value past the last index marks every step COMPLETED. The listener
     * is called even when the value has not changed.
     */
    var selectedStepIndex = 0
        set(value) {
            field = value
            onStateChanged()
            stepChangeListener?.onStepChanged(selectedStepIndex)
        }

    var stepChangeListener: StepChangeListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.stepper_group, this)
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.StepperGroup,
                defStyleAttr,
                0
            )
            // This goes through the setter. At this point steps is empty and no listener is set
            // yet, so nothing is restyled or notified.
            selectedStepIndex = typedArray.getInt(R.styleable.StepperGroup_startingIndex, 0)
            typedArray.recycle()
        }
    }

    /**
     * The addView calls below run this method again for the indicator and divider views. The
     * BaseStepView check is what keeps those calls from registering a new step.
     */
    override fun onViewAdded(view: View) {
        super.onViewAdded(view)
        if (view is BaseStepView) {
            // The index is read before the add at the end of this block, so it is 0-based.
            view.index = steps.size
            val indicatorView = view.getIndicatorView()
            indicatorView.layoutParams = LayoutParams(indicatorSize, indicatorSize)
            addView(indicatorView)

            val dividerView = view.getDividerView()
            // A height of 0 means match-constraints, so the divider stretches between the anchors
            // set when the next step arrives.
            dividerView.layoutParams = LayoutParams(dividerWidth, 0)
            addView(dividerView)

            // This runs before steps.add, so steps.size still equals the new step's index when its
            // state is chosen.
            setInitialLayoutParams(view, steps.lastOrNull())
            steps.add(view)
        }
    }

    fun moveToNextStep(){
        selectedStepIndex += 1

    }

    /**
     * This only sets the flag and does not reapply the layout. It throws if index is outside
     * steps.
     */
    fun setErrorStep(index: Int) {
        steps[index].hasError = true
    }

    fun clearErrors() {
        steps.forEach { step ->
            step.hasError = false
        }
        // Reapplies state and indicator constraints after the flags are reset.
        onStateChanged()
    }

    private fun setInitialLayoutParams(currentStep: BaseStepView, previousStep: BaseStepView? = null) {
        val constraintSet = ConstraintSet()
        // Cloning keeps the constraints already set for earlier steps.
        constraintSet.clone(this)

        // Same rule as onStateChanged, using steps.size as the new index. For example, with
        // selectedStepIndex 1, the first step (size 0) becomes COMPLETED and the third (size 2)
        // becomes UNSELECTED.
        when {
            steps.size == selectedStepIndex -> currentStep.state =
                StepperState.SELECTED

            selectedStepIndex > steps.size -> currentStep.state =
                StepperState.COMPLETED

            else -> currentStep.state =
                StepperState.UNSELECTED
        }

        val indicatorView = currentStep.getIndicatorView()
        val dividerView = currentStep.getDividerView()
        constraintSet.constrainHeight(indicatorView.id, indicatorSize)
        constraintSet.constrainWidth(indicatorView.id, indicatorSize)
        constraintSet.connect(
            currentStep.id,
            ConstraintSet.START,
            R.id.stepperGuideline,
            ConstraintSet.END,
        )
        constraintSet.connect(
            currentStep.id,
            ConstraintSet.END,
            ConstraintSet.PARENT_ID,
            ConstraintSet.END,
        )

        // The indicator spans the step's full height, so the vertical bias set next decides where
        // it sits.
        constraintSet.connect(
            indicatorView.id,
            ConstraintSet.TOP,
            currentStep.id,
            ConstraintSet.TOP,
        )

        constraintSet.connect(
            indicatorView.id,
            ConstraintSet.BOTTOM,
            currentStep.id,
            ConstraintSet.BOTTOM,
        )

        constraintSet.connect(
            indicatorView.id,
            ConstraintSet.START,
            R.id.indicatorGuideline,
            ConstraintSet.END,
        )

        updateIndicatorParams(constraintSet, currentStep)

        // The newest step has nothing below it, so its divider stays hidden. When the next step is
        // added, that call shows it.
        dividerView.visibility = View.GONE
        // The first step gets no top constraint.
        if(previousStep != null) {
            constraintSet.connect(
                currentStep.id,
                ConstraintSet.TOP,
                previousStep.id,
                ConstraintSet.BOTTOM,
            )

            previousStep.getDividerView().visibility = View.VISIBLE
            constraintSet.connect(
                previousStep.getDividerView().id,
                ConstraintSet.TOP,
                previousStep.getIndicatorView().id,
                ConstraintSet.BOTTOM,
            )

            constraintSet.connect(
                previousStep.getDividerView().id,
                ConstraintSet.LEFT,
                previousStep.getIndicatorView().id,
                ConstraintSet.LEFT,
            )
            constraintSet.connect(
                previousStep.getDividerView().id,
                ConstraintSet.RIGHT,
                previousStep.getIndicatorView().id,
                ConstraintSet.RIGHT,
            )

            // Stretches the previous divider from the previous indicator's bottom to this
            // indicator's top. Anchoring both left and right edges centres the narrow divider on
            // the indicator column.
            constraintSet.connect(
                previousStep.getDividerView().id,
                ConstraintSet.BOTTOM,
                indicatorView.id,
                ConstraintSet.TOP,
            )

            constraintSet.connect(
                previousStep.getDividerView().id,
                ConstraintSet.LEFT,
                indicatorView.id,
                ConstraintSet.LEFT,
            )
            constraintSet.connect(
                previousStep.getDividerView().id,
                ConstraintSet.RIGHT,
                indicatorView.id,
                ConstraintSet.RIGHT,
            )
        }


        constraintSet.applyTo(this)
    }

    private fun updateIndicatorParams(constraintSet: ConstraintSet, step: BaseStepView){
        constraintSet.setMargin(step.getIndicatorView().id, ConstraintSet.TOP, step.getIndicatorMarginTop())
        constraintSet.setMargin(step.getIndicatorView().id, ConstraintSet.BOTTOM, step.getIndicatorMarginBottom())
        // Only exact matches count. Gravity.CENTER_VERTICAL is a different constant from CENTER,
        // so it falls to else and gives 0 (top).
        val verticalBias = when(step.getIndicatorGravity()){
            Gravity.TOP -> 0f
            Gravity.CENTER -> .5f
            Gravity.BOTTOM -> 1f
            else -> 0f
        }
        constraintSet.setVerticalBias(step.getIndicatorView().id, verticalBias)
    }

    private fun onStateChanged() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(this)

        // With selectedStepIndex 2, steps 0 and 1 are COMPLETED, step 2 is SELECTED and steps 3
        // and up are UNSELECTED.
        steps.forEachIndexed { index, step ->
            when {
                index == selectedStepIndex -> step.state =
                    StepperState.SELECTED

                selectedStepIndex > index -> step.state =
                    StepperState.COMPLETED

                else -> step.state =
                    StepperState.UNSELECTED
            }
            // Reapplied after the state is set, reading the step's current margin and gravity
            // values.
            updateIndicatorParams(constraintSet, step)
        }

        constraintSet.applyTo(this)
    }

    interface StepChangeListener {
        /**
         * Called after the states have been reapplied, with the new index.
         */
        fun onStepChanged(stepNumber: Int)
    }
}
