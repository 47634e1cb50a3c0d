/*
 * Callback that calls the view model's onValidationClick each time it is invoked.
 */
package com.eldezo.driverApp.frictionfree.osl.activesessionV2

class PromoValidationClickHandler(private val viewModel: OslActiveSessionViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onValidationClick()
    }
}
