/*
 * Takes no arguments and forwards every invocation to the view model's clearAddressError.
 */
package com.eldezo.driverApp.paymentmethods.addedit

internal class ClearAddressErrorOnEmailError(
    private val viewModel: AddEditCreditCardViewModel,
) : () -> Unit {
    override fun invoke() { viewModel.clearAddressError() }
}
