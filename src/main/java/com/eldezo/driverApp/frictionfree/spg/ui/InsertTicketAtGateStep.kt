/*
 * Shows a stepper step with two text views that always share one color per state; it has no
 * interactive parts and extends only onStateChanged. The base call runs first so the indicator,
 * divider and padding update before the text is recolored.
 */
package com.eldezo.driverApp.frictionfree.spg.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.eldezo.driverApp.baseapp.utils.getColorPrimary
import com.eldezo.driverApp.baseapp.utils.getTextColorPrimary
import com.eldezo.driverApp.baseapp.utils.getTextColorSecondary
import com.eldezo.driverApp.frictionfree.databinding.StepInsertTicketAtGateBinding

class InsertTicketAtGateStep @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : BaseStepView(context, attrs, defStyleAttr) {
  /**
   * attachToParent is true, so the inflated views become children of this layout.
   */
  private val binding =
    StepInsertTicketAtGateBinding.inflate(LayoutInflater.from(context), this, true)

  override fun onStateChanged(state: StepperState) {
    // The base skips indicator and divider colors while hasError is true, but the text colors
    // below are still applied for the state.
    super.onStateChanged(state)
    when (state) {
      StepperState.UNSELECTED -> {
        binding.insertTicketAtGateTextView.setTextColor(context.getColorPrimary())
        binding.wontBeChargedUntilYouLeaveTextView.setTextColor(context.getColorPrimary())
      }

      StepperState.SELECTED -> {
        binding.insertTicketAtGateTextView.setTextColor(context.getTextColorSecondary())
        binding.wontBeChargedUntilYouLeaveTextView.setTextColor(context.getTextColorSecondary())
      }

      StepperState.COMPLETED -> {
        binding.insertTicketAtGateTextView.setTextColor(context.getTextColorPrimary())
        binding.wontBeChargedUntilYouLeaveTextView.setTextColor(context.getTextColorPrimary())
      }
    }
  }
}
