/*
 * Wraps the view model as a Boolean callback that passes the selection flag unchanged to
 * handleSaveCardSelected.
 */
package com.eldezo.driverApp.paymentmethods.addedit

private class InitialPaymentFormSaveCardSelected(
    private val viewModel: AddEditCreditCardViewModel
) : (Boolean) -> Unit {
    override fun invoke(isSelected: Boolean) {
        viewModel.handleSaveCardSelected(isSelected)
    }
}
