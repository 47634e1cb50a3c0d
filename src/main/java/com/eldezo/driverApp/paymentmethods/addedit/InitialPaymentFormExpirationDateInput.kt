/*
 * Wraps the view model as a String callback that passes each input unchanged to
 * handleExpirationDateInput.
 */
package com.eldezo.driverApp.paymentmethods.addedit

private class InitialPaymentFormExpirationDateInput(
    private val viewModel: AddEditCreditCardViewModel
) : (String) -> Unit {
    override fun invoke(input: String) {
        viewModel.handleExpirationDateInput(input)
    }
}
