/*
 * Screen callbacks for the SPG scanner: one per rejection message, one to log an error's
 * properties, and one to finish with the accepted ticket.
 */
package com.eldezo.driverApp.frictionfree.spg.scanner

import com.eldezo.driverApp.core.model.ScannedTicketModel

/**
 * Screen actions the SPG scanner view model's results are mapped to.
 */
interface SpgScannerFragmentContract {
    fun showOnlyTwoActiveTicketsError()
    fun showTicketAlreadyPaidError()
    fun showTicketAlreadyScannedError()
    fun showTicketNotAcceptedError()
    fun trackOnErrorEvent(properties: HashMap<String, String>)
    fun closeActivityAndReturnResult(scannedTicket: ScannedTicketModel)
}
