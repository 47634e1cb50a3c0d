/*
 * Shows one stepper step whose agree button is visible only while the step is selected, and passes
 * the button's throttled taps to a callback set by the caller. Each state assignment in the base
 * class reaches onStateChanged, which lets the base restyle the indicator, divider and padding
 * before this class recolors its text and toggles the button. The caller starts and stops the
 * button's loading display around its own work.
 */
package com.eldezo.driverApp.frictionfree.spg.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.eldezo.driverApp.baseapp.utils.getColorPrimary
import com.eldezo.driverApp.baseapp.utils.getColorSecondary
import com.eldezo.driverApp.baseapp.utils.getTextColorPrimary
import com.eldezo.driverApp.baseapp.utils.extensions.setThrottleClickListener
import com.eldezo.driverApp.frictionfree.databinding.StepAgreeToPayBinding

class AgreeAndPayStep @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : BaseStepView(context, attrs, defStyleAttr) {
  /**
   * Inflated with attachToParent true, so the layout's views become children of this vertical
   * LinearLayout.
   */
  private val binding = StepAgreeToPayBinding.inflate(LayoutInflater.from(context), this, true)
  private var agreeClickListener: (() -> Unit)? = null

  init {
    // The lambda reads the field on every tap, so a listener set after construction still takes
    // effect; with none set, taps do nothing.
    binding.agreeButton.setThrottleClickListener { agreeClickListener?.invoke() }
  }

  override fun onStateChanged(state: StepperState) {
    // The base skips its colors while hasError is true, but the text color and button visibility
    // below are applied in every case.
    super.onStateChanged(state)
    when (state) {
      StepperState.UNSELECTED -> {
        binding.agreeToPayTextView.setTextColor(context.getColorPrimary())
        binding.agreeButton.visibility = View.GONE
      }

      StepperState.SELECTED -> {
        binding.agreeToPayTextView.setTextColor(context.getColorSecondary())
        binding.agreeButton.visibility = View.VISIBLE
      }

      StepperState.COMPLETED -> {
        binding.agreeToPayTextView.setTextColor(context.getTextColorPrimary())
        binding.agreeButton.visibility = View.GONE
      }
    }
  }

  fun hideAgreeLoading() {
    binding.agreeButton.hideLoading()
  }

  /**
   * Returns this so the call can be chained right after construction.
   */
  fun setAgreeClickListener(listener: (() -> Unit)): AgreeAndPayStep {
    agreeClickListener = listener
    return this
  }

  fun showAgreeLoading() {
    binding.agreeButton.showLoading()
  }
}
