/*
 * Wraps the view model as a String callback that passes each input unchanged to handleEmailInput.
 */
package com.eldezo.driverApp.paymentmethods.addedit

private class BusinessCardUiEmailInput(
    private val viewModel: AddEditCreditCardViewModel
) : (String) -> Unit {
    override fun invoke(input: String) {
        viewModel.handleEmailInput(input)
    }
}
