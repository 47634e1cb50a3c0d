/*
 * Shows the ticket-scan step of a stepper: while SELECTED only the scan card is visible, and once
 * COMPLETED the card is hidden and the ticket number, entry time and estimate button appear. The
 * host passes scanned data through updateScannedTicketDetails and registers tap callbacks with the
 * chainable setters. Taps are forwarded with no canClick-style gate.
 */
package com.eldezo.driverApp.frictionfree.spg.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.eldezo.driverApp.frictionfree.databinding.StepScanAndTicketDetailsBinding

class ScanAndTicketDetailsStep @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseStepView(context, attrs, defStyleAttr) {

    private val binding = StepScanAndTicketDetailsBinding
        .inflate(LayoutInflater.from(context), this, true)

    private var scanTicketClickListener: (() -> Unit)? = null
    private var estimateTotalClickListener: (() -> Unit)? = null

    /**
     * A tap before its listener is set does nothing.
     */
    init {
        binding.scanTicketCardView.setOnClickListener {
            scanTicketClickListener?.invoke()
        }

        binding.estimateTotalButton.setOnClickListener {
            estimateTotalClickListener?.invoke()
        }
    }

    private fun hideTicketDetails() {
        binding.ticketNumberTitle.isVisible = false
        binding.ticketNumberTextView.isVisible = false

        binding.timeOfEntryTitle.isVisible = false
        binding.timeOfEntryTextView.isVisible = false

        binding.estimateTotalButton.isVisible = false
    }

    private fun showTicketDetails() {
        binding.ticketNumberTitle.isVisible = true
        binding.ticketNumberTextView.isVisible = true

        binding.timeOfEntryTitle.isVisible = true
        binding.timeOfEntryTextView.isVisible = true

        binding.estimateTotalButton.isVisible = true
    }

    /**
     * UNSELECTED and any other state keep the views exactly as the last SELECTED or COMPLETED
     * layout left them.
     */
    override fun onStateChanged(state: StepperState) {
        super.onStateChanged(state)

        when (state) {
            StepperState.SELECTED -> {
                binding.scanTicketCardView.isVisible = true

                hideTicketDetails()
            }
            StepperState.COMPLETED -> {
                binding.scanTicketCardView.isVisible = false

                showTicketDetails()
            }
            else -> {
                // Other states leave the views unchanged
            }
        }
    }

    /**
     * Name and address are written and shown as they are; ticket number and entry time are stored
     * at any time but become visible only in COMPLETED, either now or on the next switch to it.
     */
    fun updateScannedTicketDetails(
        name: String,
        address: String,
        ticketNumber: String,
        timeOfEntry: String
    ) {
        binding.nameTextView.text = name
        binding.addressTextView.text = address

        binding.ticketNumberTextView.text = ticketNumber
        binding.timeOfEntryTextView.text = timeOfEntry

        if (state == StepperState.COMPLETED) {
            showTicketDetails()
        }
    }

    /**
     * Each setter replaces the earlier callback and returns this so calls can be chained.
     */
    fun setScanTicketClickListener(listener: () -> Unit): ScanAndTicketDetailsStep {
        this.scanTicketClickListener = listener
        return this
    }

    fun setEstimateTotalClickListener(listener: () -> Unit): ScanAndTicketDetailsStep {
        this.estimateTotalClickListener = listener
        return this
    }
}
