/*
 * Function object that dismisses the view model's error dialog when invoked.
 */
package com.eldezo.driverApp.checkout.checkout.dtc

internal class PaymentDismissErrorAction4(
    private val viewModel: DTCCheckoutViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.dismissErrorDialog()
    }
}
