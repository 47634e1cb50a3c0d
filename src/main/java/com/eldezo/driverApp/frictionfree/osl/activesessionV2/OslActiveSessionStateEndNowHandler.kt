/*
 * Callback that calls the view model's onEndNowClick each time it is invoked.
 */
package com.eldezo.driverApp.frictionfree.osl.activesessionV2

class OslActiveSessionStateEndNowHandler(private val viewModel: OslActiveSessionViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onEndNowClick()
    }
}
