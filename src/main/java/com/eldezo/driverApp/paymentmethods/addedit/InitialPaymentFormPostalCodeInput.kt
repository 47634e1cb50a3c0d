/*
 * Wraps the view model as a String callback that passes each input unchanged to
 * handlePostalCodeInput.
 */
package com.eldezo.driverApp.paymentmethods.addedit

private class InitialPaymentFormPostalCodeInput(
    private val viewModel: AddEditCreditCardViewModel
) : (String) -> Unit {
    override fun invoke(input: String) {
        viewModel.handlePostalCodeInput(input)
    }
}
