/*
 * Builds a stepper step that inflates the agree-to-pay layout and passes its button's clicks to a
 * callback the caller sets. The host registers the callback through the chainable setter and
 * switches the button's loading state around whatever work the click starts. The base stepper
 * drives onStateChanged, which recolors the label and shows the button only while the step is
 * selected.
 */
package com.eldezo.driverApp.spg.dashboard.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.eldezo.driverApp.core.ui.ButtonProgressLayout
import com.eldezo.driverApp.spg.R
import com.eldezo.driverApp.spg.ui.BaseStepView
import com.eldezo.driverApp.spg.ui.StepperState
import com.eldezo.driverApp.baseapp.utils.getTextColorPrimary
import com.eldezo.driverApp.baseapp.utils.getTextColorSecondary

class AgreeAndPayStep @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseStepView(context, attrs, defStyleAttr) {
    /**
     * Stays null until setAgreeClickListener is called, and because of the safe call, clicks
     * before then do nothing.
     */
    private var agreeClickListener: (() -> Unit)? = null


    init {
        LayoutInflater.from(context).inflate(R.layout.step_agree_to_pay, this)

        // The lambda reads the field when the click happens, so a listener set after construction
        // still gets clicks.
        findViewById<ButtonProgressLayout>(R.id.agreeButtonProgressLayout).setButtonClickListener {
            agreeClickListener?.invoke()
        }
    }

    /**
     * Returns this so the call can be chained, and a second call replaces the earlier listener.
     */
    fun setAgreeClickListener(listener: () -> Unit): AgreeAndPayStep {
        this.agreeClickListener = listener
        return this
    }

    fun showAgreeLoading() {
        // 1 puts the button into its loading state
        findViewById<ButtonProgressLayout>(R.id.agreeButtonProgressLayout).setState(1)
    }

    fun hideAgreeLoading() {
        // 0 returns the button to its normal state
        findViewById<ButtonProgressLayout>(R.id.agreeButtonProgressLayout).setState(0)
    }

    /**
     * SELECTED and COMPLETED both use the primary text color, but only SELECTED shows the button.
     * Any other state leaves the views as they were.
     */
    override fun onStateChanged(state: StepperState) {
        super.onStateChanged(state)

        when (state) {
            StepperState.SELECTED -> {
                findViewById<TextView>(R.id.agreeToPayTextView).setTextColor(context.getTextColorPrimary())
                findViewById<ButtonProgressLayout>(R.id.agreeButtonProgressLayout).setVisibility(View.VISIBLE)
            }

            StepperState.UNSELECTED -> {
                findViewById<TextView>(R.id.agreeToPayTextView).setTextColor(context.getTextColorSecondary())
                findViewById<ButtonProgressLayout>(R.id.agreeButtonProgressLayout).setVisibility(View.GONE)
            }

            StepperState.COMPLETED -> {
                findViewById<TextView>(R.id.agreeToPayTextView).setTextColor(context.getTextColorPrimary())
                findViewById<ButtonProgressLayout>(R.id.agreeButtonProgressLayout).setVisibility(View.GONE)

            }

            else -> {
            }
        }
    }
}
