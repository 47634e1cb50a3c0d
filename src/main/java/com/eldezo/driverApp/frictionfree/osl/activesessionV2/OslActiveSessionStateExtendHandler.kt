/*
 * Callback that calls the view model's onExtendClick each time it is invoked.
 */
package com.eldezo.driverApp.frictionfree.osl.activesessionV2

class OslActiveSessionStateExtendHandler(private val viewModel: OslActiveSessionViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onExtendClick()
    }
}
