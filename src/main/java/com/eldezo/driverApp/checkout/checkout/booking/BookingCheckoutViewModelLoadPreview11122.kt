/*
 * Dismisses the error dialog. It serves as the dismiss action of the generic preview error dialog.
 */
package com.eldezo.driverApp.checkout.checkout.booking

internal class BookingCheckoutViewModelLoadPreview11122(
    private val receiver: BookingCheckoutViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.dismissErrorDialog()
    }
}
