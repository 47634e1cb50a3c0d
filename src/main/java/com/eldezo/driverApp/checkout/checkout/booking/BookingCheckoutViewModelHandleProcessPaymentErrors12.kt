/*
 * A no-argument callback that dismisses the view model's error dialog when it is invoked.
 */
package com.eldezo.driverApp.checkout.checkout.booking

internal class BookingCheckoutViewModelHandleProcessPaymentErrors12(
    private val receiver: BookingCheckoutViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.dismissErrorDialog()
    }
}
