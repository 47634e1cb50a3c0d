/*
 * Wraps the view model as a String callback that passes each input unchanged to handleCvvInput.
 */
package com.eldezo.driverApp.paymentmethods.addedit

private class InitialPaymentFormCvvInput(
    private val viewModel: AddEditCreditCardViewModel
) : (String) -> Unit {
    override fun invoke(input: String) {
        viewModel.handleCvvInput(input)
    }
}
