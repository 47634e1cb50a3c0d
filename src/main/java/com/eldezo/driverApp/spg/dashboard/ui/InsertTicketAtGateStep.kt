/*
 * Builds a stepper step that only inflates the insert-ticket layout and recolors its two text
 * views to match the state the base stepper passes to onStateChanged. It keeps no listeners or
 * other state of its own.
 */
package com.eldezo.driverApp.spg.dashboard.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import com.eldezo.driverApp.spg.R
import com.eldezo.driverApp.spg.ui.BaseStepView
import com.eldezo.driverApp.spg.ui.StepperState
import com.eldezo.driverApp.baseapp.utils.getTextColorPrimary
import com.eldezo.driverApp.baseapp.utils.getTextColorSecondary

class InsertTicketAtGateStep @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseStepView(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.step_insert_ticket_at_gate, this)
    }

    /**
     * SELECTED and COMPLETED give both texts the primary color and UNSELECTED gives them the
     * secondary color, so a completed step looks like the active one. Other states keep whatever
     * colors were set last.
     */
    override fun onStateChanged(state: StepperState) {
        super.onStateChanged(state)

        when (state) {
            StepperState.SELECTED -> {
                findViewById<TextView>(R.id.insertTicketAtGateTextView).setTextColor(context.getTextColorPrimary())
                findViewById<TextView>(R.id.wontBeChargedUntilYouLeaveTextView).setTextColor(context.getTextColorPrimary())
            }

            StepperState.UNSELECTED -> {
                findViewById<TextView>(R.id.insertTicketAtGateTextView).setTextColor(context.getTextColorSecondary())
                findViewById<TextView>(R.id.wontBeChargedUntilYouLeaveTextView).setTextColor(context.getTextColorSecondary())
            }

            StepperState.COMPLETED -> {
                findViewById<TextView>(R.id.insertTicketAtGateTextView).setTextColor(context.getTextColorPrimary())
                findViewById<TextView>(R.id.wontBeChargedUntilYouLeaveTextView).setTextColor(context.getTextColorPrimary())

            }

            else -> {
            }
        }
    }
}
