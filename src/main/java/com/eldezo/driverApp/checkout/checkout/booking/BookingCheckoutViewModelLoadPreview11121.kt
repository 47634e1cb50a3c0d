/*
 * Dismisses the error dialog. It serves as the button action of the generic preview error dialog.
 */
package com.eldezo.driverApp.checkout.checkout.booking

internal class BookingCheckoutViewModelLoadPreview11121(
    private val receiver: BookingCheckoutViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.dismissErrorDialog()
    }
}
