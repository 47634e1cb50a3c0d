/*
 * Callback that calls the view model's onDismissErrorDialog when invoked.
 */
package com.eldezo.driverApp.frictionfree.osl.activesessionV2

class CheckoutEarlyErrorDismissHandler1(private val viewModel: OslActiveSessionViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onDismissErrorDialog()
    }
}
