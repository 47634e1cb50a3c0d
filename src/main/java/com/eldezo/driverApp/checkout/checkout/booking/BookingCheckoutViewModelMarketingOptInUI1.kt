/*
 * A no-argument callback that asks the view model to refresh its display details.
 */
package com.eldezo.driverApp.checkout.checkout.booking

internal class BookingCheckoutViewModelMarketingOptInUI1(
    private val receiver: BookingCheckoutViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.updateDisplayDetails()
    }
}
