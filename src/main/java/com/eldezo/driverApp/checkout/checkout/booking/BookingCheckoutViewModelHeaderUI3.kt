/*
 * A no-argument callback that forwards a click to the view model's menuIconClick.
 */
package com.eldezo.driverApp.checkout.checkout.booking

internal class BookingCheckoutViewModelHeaderUI3(
    private val receiver: BookingCheckoutViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.menuIconClick()
    }
}
