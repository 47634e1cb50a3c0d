/*
 * Wraps the view model as a no-argument callback that calls onOpenCardScannerClick on each
 * invocation.
 */
package com.eldezo.driverApp.paymentmethods.addedit

private class InitialPaymentFormOpenCardScannerClick(
    private val viewModel: AddEditCreditCardViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onOpenCardScannerClick()
    }
}
