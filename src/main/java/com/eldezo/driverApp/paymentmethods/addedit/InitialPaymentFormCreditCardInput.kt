/*
 * Wraps the view model as a String callback that passes each input unchanged to
 * handleCreditCardInput.
 */
package com.eldezo.driverApp.paymentmethods.addedit

private class InitialPaymentFormCreditCardInput(
    private val viewModel: AddEditCreditCardViewModel
) : (String) -> Unit {
    override fun invoke(input: String) {
        viewModel.handleCreditCardInput(input)
    }
}
