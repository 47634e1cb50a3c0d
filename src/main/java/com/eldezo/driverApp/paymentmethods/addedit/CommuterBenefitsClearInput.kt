/*
 * Wraps the view model as a no-argument callback that calls clearCurrentInput on each invocation.
 */
package com.eldezo.driverApp.paymentmethods.addedit

private class CommuterBenefitsClearInput(private val viewModel: AddEditCreditCardViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.clearCurrentInput()
    }
}
