/*
 * Declares the navigation and error hooks that the scanner screen must provide.
 */
package com.eldezo.driverApp.checkout.dtc.scanner

import com.seltenex.android.sdk.ticket.preview.TicketPreview

interface DTCScannerFragmentContract {
    fun navigateToCheckout(
        ticketNumber: String,
        ticketPreview: TicketPreview
    )
    fun showTicketNotAcceptedError()
}
