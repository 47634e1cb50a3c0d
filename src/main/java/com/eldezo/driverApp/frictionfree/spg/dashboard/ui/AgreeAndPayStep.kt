/*
 * A step view holding a title and an agree button: taps on the button are passed to a listener
 * stored in a field, and the caller can start or stop a progress animation on that button.
 * updateState first passes the state to StepView, then sets the title color and shows the button
 * only while the step is SELECTED. Because the click handler reads the field on each tap, the
 * listener can be set before or after the view is attached.
 */
package com.eldezo.driverApp.frictionfree.spg.dashboard.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.eldezo.driverApp.baseapp.utils.extensions.onClick
import com.eldezo.driverApp.baseapp.utils.selectedTextColor
import com.eldezo.driverApp.baseapp.utils.unselectedTextColor
import com.eldezo.driverApp.frictionfree.databinding.AgreeAndPayStepBinding
import com.eldezo.driverApp.frictionfree.spg.ui.StepState
import com.eldezo.driverApp.frictionfree.spg.ui.StepView

internal class AgreeAndPayStep @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : StepView(context, attrs, defStyleAttr) {

    private val binding = AgreeAndPayStepBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Stays null until setOnAgreeListener is called, so earlier taps do nothing.
     */
    private var clickListener: (() -> Unit)? = null

    init {
        binding.agreeButton.onClick {
            clickListener?.invoke()
        }
    }

    /**
     * Replaces any earlier listener and returns this so it can be chained after construction.
     */
    fun setOnAgreeListener(listener: () -> Unit): AgreeAndPayStep {
        this.clickListener = listener
        return this
    }

    fun showProgress() {
        binding.agreeButton.startProgress()
    }

    fun hideProgress() {
        binding.agreeButton.stopProgress()
    }

    /**
     * COMPLETED keeps the selected title color but hides the button, so the step cannot be agreed
     * to twice from the UI.
     */
    override fun updateState(state: StepState) {
        super.updateState(state)
        when (state) {
            StepState.UNSELECTED -> {
                binding.stepTitle.setTextColor(context.unselectedTextColor)
                binding.agreeButton.visibility = View.GONE
            }
            StepState.SELECTED -> {
                binding.stepTitle.setTextColor(context.selectedTextColor)
                binding.agreeButton.visibility = View.VISIBLE
            }
            StepState.COMPLETED -> {
                binding.stepTitle.setTextColor(context.selectedTextColor)
                binding.agreeButton.visibility = View.GONE
            }
        }
    }
}
