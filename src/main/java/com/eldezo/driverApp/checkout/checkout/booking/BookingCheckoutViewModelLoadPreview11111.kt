/*
 * Dismisses the error dialog. It serves as the button action of the expired-quote dialog.
 */
package com.eldezo.driverApp.checkout.checkout.booking

internal class BookingCheckoutViewModelLoadPreview11111(
    private val receiver: BookingCheckoutViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.dismissErrorDialog()
    }
}
