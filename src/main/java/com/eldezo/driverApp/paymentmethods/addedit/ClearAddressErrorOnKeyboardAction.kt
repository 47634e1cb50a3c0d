/*
 * Holds one view model and calls its clearAddressError each time this callback runs.
 */
package com.eldezo.driverApp.paymentmethods.addedit

internal class ClearAddressErrorOnKeyboardAction(
    private val viewModel: AddEditCreditCardViewModel,
) : () -> Unit {
    override fun invoke() { viewModel.clearAddressError() }
}
