/*
 * Wraps the view model as a Boolean callback that passes the flag unchanged to setDefault.
 */
package com.eldezo.driverApp.paymentmethods.addedit

private class CreateInitialStateSetDefault(
    private val viewModel: AddEditCreditCardViewModel
) : (Boolean) -> Unit {
    override fun invoke(isDefault: Boolean) {
        viewModel.setDefault(isDefault)
    }
}
