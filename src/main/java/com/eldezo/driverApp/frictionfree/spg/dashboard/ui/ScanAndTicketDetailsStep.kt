/*
 * A step view with a scan button, an edit-ticket button and lot and ticket fields. Taps on each
 * button are passed to its own listener field. setTicketDetails fills the text, and the ticket
 * number, entry time and edit button are shown only in the COMPLETED state. Details can arrive
 * before or after the step is completed, because both setTicketDetails and updateState call
 * showDetails when the state is COMPLETED.
 */
package com.eldezo.driverApp.frictionfree.spg.dashboard.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.eldezo.driverApp.frictionfree.databinding.ScanAndTicketDetailsStepBinding
import com.eldezo.driverApp.frictionfree.spg.ui.StepState
import com.eldezo.driverApp.frictionfree.spg.ui.StepView

internal class ScanAndTicketDetailsStep @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : StepView(context, attrs, defStyleAttr) {

    private val binding = ScanAndTicketDetailsStepBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Both stay null until their setter runs, so an earlier tap on the matching button does
     * nothing.
     */
    private var onPrimaryClick: (() -> Unit)? = null
    private var onSecondaryClick: (() -> Unit)? = null

    init {
        binding.scanButton.setOnClickListener {
            onPrimaryClick?.invoke()
        }

        binding.editTicketButton.setOnClickListener {
            onSecondaryClick?.invoke()
        }
    }

    fun setOnPrimaryClickListener(listener: () -> Unit): ScanAndTicketDetailsStep {
        onPrimaryClick = listener
        return this
    }

    fun setOnSecondaryClickListener(listener: () -> Unit): ScanAndTicketDetailsStep {
        onSecondaryClick = listener
        return this
    }

    /**
     * The text is always stored, even while hidden, so a later switch to COMPLETED shows these
     * values without calling this again.
     */
    fun setTicketDetails(name: String, address: String, ticketNumber: String, timeOfEntry: String) {
        binding.lotName.text = name
        binding.lotAddress.text = address
        binding.ticketNumber.text = ticketNumber
        binding.enterTime.text = timeOfEntry
        // details are only revealed once the step is completed
        if (state == StepState.COMPLETED) {
            showDetails()
        }
    }

    /**
     * SELECTED shows the scan button and hides the ticket fields again, which also undoes an
     * earlier COMPLETED.
     */
    override fun updateState(state: StepState) {
        super.updateState(state)
        when (state) {
            StepState.SELECTED -> {
                binding.scanButton.visibility = View.VISIBLE
                hideDetails()
            }
            StepState.COMPLETED -> {
                binding.scanButton.visibility = View.GONE
                showDetails()
            }
            else -> {
                // no-op
            }
        }
    }

    /**
     * Lot name and address are never hidden here, so they stay visible in every state.
     */
    private fun hideDetails() {
        binding.ticketNumberLabel.visibility = View.GONE
        binding.ticketNumber.visibility = View.GONE
        binding.enterTimeLabel.visibility = View.GONE
        binding.enterTime.visibility = View.GONE
        binding.editTicketButton.visibility = View.GONE
    }

    private fun showDetails() {
        binding.ticketNumberLabel.visibility = View.VISIBLE
        binding.ticketNumber.visibility = View.VISIBLE
        binding.enterTimeLabel.visibility = View.VISIBLE
        binding.enterTime.visibility = View.VISIBLE
        binding.editTicketButton.visibility = View.VISIBLE
    }
}
