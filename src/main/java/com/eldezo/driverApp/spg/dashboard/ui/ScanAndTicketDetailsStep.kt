/*
 * Builds the stepper step where a ticket is scanned and its details are then shown. Clicks on the
 * scan card and the estimate button go to callbacks set through chainable setters, and
 * updateScannedTicketDetails fills in the text views. Which part is visible depends on the state:
 * onStateChanged shows the scan card while the step is selected, and the detail rows plus the
 * estimate button once it is completed. Filling in details while the step is already completed
 * reveals the rows at once.
 */
package com.eldezo.driverApp.spg.dashboard.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.eldezo.driverApp.spg.R
import com.eldezo.driverApp.spg.ui.BaseStepView
import com.eldezo.driverApp.spg.ui.StepperState

class ScanAndTicketDetailsStep @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseStepView(context, attrs, defStyleAttr) {
    /**
     * Both listeners stay null until they are set, and the click handlers use safe calls, so
     * clicks before then do nothing.
     */
    private var estimateTotalClickListener: (() -> Unit)? = null
    private var scanTicketClickListener: (() -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.step_scan_and_ticket_details, this)

        findViewById<MaterialCardView>(R.id.scanTicketCardView).setOnClickListener {
            this.scanTicketClickListener?.invoke()
        }
        findViewById<MaterialButton>(R.id.estimateTotalButton).setOnClickListener {
            estimateTotalClickListener?.invoke()
        }
    }

    /**
     * The text is written in any state, so details set while the step is selected stay hidden
     * until it reaches COMPLETED, when onStateChanged shows them.
     */
    fun updateScannedTicketDetails(
        name: String,
        address: String,
        ticketNumber: String,
        timeOfEntry: String
    ) {
        findViewById<TextView>(R.id.nameTextView).text = name
        findViewById<TextView>(R.id.addressTextView).text = address
        findViewById<TextView>(R.id.ticketNumberTextView).text = ticketNumber
        findViewById<TextView>(R.id.timeOfEntryTextView).text = timeOfEntry

        // This method does not go through onStateChanged, so when the step is already COMPLETED
        // the rows are shown here directly.
        if (state == StepperState.COMPLETED) {
            showTicketDetails()
        }
    }

    fun setScanTicketClickListener(listener: () -> Unit): ScanAndTicketDetailsStep {
        this.scanTicketClickListener = listener
        return this
    }

    fun setEstimateTotalClickListener(listener: () -> Unit): ScanAndTicketDetailsStep {
        this.estimateTotalClickListener = listener
        return this
    }

    private fun showTicketDetails() {
        findViewById<TextView>(R.id.ticketNumberTitle).visibility = View.VISIBLE
        findViewById<TextView>(R.id.ticketNumberTextView).visibility = View.VISIBLE
        findViewById<TextView>(R.id.timeOfEntryTitle).visibility = View.VISIBLE
        findViewById<TextView>(R.id.timeOfEntryTextView).visibility = View.VISIBLE
        findViewById<MaterialButton>(R.id.estimateTotalButton).visibility = View.VISIBLE
    }

    private fun hideTicketDetails() {
        findViewById<TextView>(R.id.ticketNumberTitle).visibility = View.GONE
        findViewById<TextView>(R.id.ticketNumberTextView).visibility = View.GONE
        findViewById<TextView>(R.id.timeOfEntryTitle).visibility = View.GONE
        findViewById<TextView>(R.id.timeOfEntryTextView).visibility = View.GONE
        findViewById<MaterialButton>(R.id.estimateTotalButton).visibility = View.GONE
    }

    override fun onStateChanged(state: StepperState) {
        super.onStateChanged(state)

        // UNSELECTED falls into the empty else branch, so leaving the step keeps whichever views
        // the last SELECTED or COMPLETED call made visible.
        when (state) {
            StepperState.SELECTED -> {
                findViewById<MaterialCardView>(R.id.scanTicketCardView).visibility = View.VISIBLE
                hideTicketDetails()
            }

            StepperState.COMPLETED -> {
                findViewById<MaterialCardView>(R.id.scanTicketCardView).visibility = View.GONE
                showTicketDetails()
            }

            else -> {

            }
        }
    }
}
