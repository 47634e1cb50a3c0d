/*
 * Function object that calls clearAddressError on the given view model whenever it is invoked.
 */
package com.eldezo.driverApp.paymentmethods.addedit

internal class ClearAddressErrorOnCbAddressError(
    private val viewModel: AddEditCreditCardViewModel,
) : () -> Unit {
    override fun invoke() { viewModel.clearAddressError() }
}
