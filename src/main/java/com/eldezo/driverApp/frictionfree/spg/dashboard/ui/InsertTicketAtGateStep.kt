/*
 * A step view with a title and description whose text colors follow the step state; updateState
 * first passes the state to StepView, then uses the unselected color only for UNSELECTED and the
 * selected color for SELECTED and COMPLETED.
 */
package com.eldezo.driverApp.frictionfree.spg.dashboard.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.eldezo.driverApp.baseapp.utils.selectedTextColor
import com.eldezo.driverApp.baseapp.utils.unselectedTextColor
import com.eldezo.driverApp.frictionfree.databinding.InsertTicketAtGateStepBinding
import com.eldezo.driverApp.frictionfree.spg.ui.StepState
import com.eldezo.driverApp.frictionfree.spg.ui.StepView

internal class InsertTicketAtGateStep @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : StepView(context, attrs, defStyleAttr) {

    private val binding = InsertTicketAtGateStepBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The when branches cover every StepState value that appears here, so each call sets both text
     * colors and none is left over from an earlier state.
     */
    override fun updateState(state: StepState) {
        super.updateState(state)
        when (state) {
            StepState.UNSELECTED -> {
                binding.stepTitle.setTextColor(context.unselectedTextColor)
                binding.stepDescription.setTextColor(context.unselectedTextColor)
            }
            StepState.SELECTED -> {
                binding.stepTitle.setTextColor(context.selectedTextColor)
                binding.stepDescription.setTextColor(context.selectedTextColor)
            }
            // Completed looks the same as selected here; any other completed marker comes from
            // StepView.
            StepState.COMPLETED -> {
                binding.stepTitle.setTextColor(context.selectedTextColor)
                binding.stepDescription.setTextColor(context.selectedTextColor)
            }
        }
    }
}
