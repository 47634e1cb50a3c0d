/*
 * Wraps the view model as a String callback that passes each input unchanged to
 * handlePhoneNumberInput.
 */
package com.eldezo.driverApp.paymentmethods.addedit

private class InitialPaymentFormPhoneNumberInput(
    private val viewModel: AddEditCreditCardViewModel
) : (String) -> Unit {
    override fun invoke(input: String) {
        viewModel.handlePhoneNumberInput(input)
    }
}
