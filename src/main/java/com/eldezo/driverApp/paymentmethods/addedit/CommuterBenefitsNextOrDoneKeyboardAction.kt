/*
 * Wraps the view model as a no-argument callback that forwards each invocation to
 * onNextOrDoneKeyboardAction.
 */
package com.eldezo.driverApp.paymentmethods.addedit

private class CommuterBenefitsNextOrDoneKeyboardAction(
    private val viewModel: AddEditCreditCardViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onNextOrDoneKeyboardAction()
    }
}
