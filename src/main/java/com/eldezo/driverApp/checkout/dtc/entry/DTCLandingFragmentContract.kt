/*
 * Declares four navigation callbacks: going back, opening the scanner for a location id, opening
 * checkout with a ticket number and its preview, and showing an error.
 */
package com.eldezo.driverApp.checkout.dtc.entry

import com.seltenex.android.sdk.ticket.preview.TicketPreview

interface DTCLandingFragmentContract {

    fun navigateBack()
    fun navigateToScanner(locationId: String)
    fun navigateToCheckout(ticketNumber: String, ticketPreview: TicketPreview)
    fun navigateToError()
}
