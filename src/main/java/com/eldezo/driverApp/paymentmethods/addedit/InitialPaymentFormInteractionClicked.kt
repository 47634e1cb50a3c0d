/*
 * Wraps the view model as a String callback that passes each interaction value unchanged to
 * handleInteractionClicked.
 */
package com.eldezo.driverApp.paymentmethods.addedit

private class InitialPaymentFormInteractionClicked(
    private val viewModel: AddEditCreditCardViewModel
) : (String) -> Unit {
    override fun invoke(interaction: String) {
        viewModel.handleInteractionClicked(interaction)
    }
}
