/*
 * Wraps the view model as a no-argument callback that calls onSaveClick on each invocation.
 */
package com.eldezo.driverApp.paymentmethods.addedit

private class CreateInitialStateSaveClick(
    private val viewModel: AddEditCreditCardViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onSaveClick()
    }
}
