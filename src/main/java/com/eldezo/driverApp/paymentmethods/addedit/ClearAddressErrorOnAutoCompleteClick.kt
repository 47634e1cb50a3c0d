package com.eldezo.driverApp.paymentmethods.addedit

// Clears the address error after an autocomplete item is clicked.
internal class ClearAddressErrorOnAutoCompleteClick(
    private val viewModel: AddEditCreditCardViewModel,
) : () -> Unit {
    /**
     * Clicking an autocomplete item drops any shown address error.
     */
    override fun invoke() { viewModel.clearAddressError() }
}
