/*
 * Wraps the view model as a String callback that passes each input unchanged to
 * handleNicknameInput.
 */
package com.eldezo.driverApp.paymentmethods.addedit

private class EditUiNicknameInput(
    private val viewModel: AddEditCreditCardViewModel
) : (String) -> Unit {
    override fun invoke(input: String) {
        viewModel.handleNicknameInput(input)
    }
}
