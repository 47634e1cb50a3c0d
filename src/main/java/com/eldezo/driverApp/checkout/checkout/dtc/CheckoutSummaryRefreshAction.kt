/*
 * Function object that asks the view model to refresh the ticket.
 */
package com.eldezo.driverApp.checkout.checkout.dtc

internal class CheckoutSummaryRefreshAction(
    private val viewModel: DTCCheckoutViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.refreshTicket()
    }
}
