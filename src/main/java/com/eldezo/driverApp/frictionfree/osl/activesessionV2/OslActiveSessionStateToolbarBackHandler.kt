/*
 * Callback that calls the view model's onToolbarBackClick each time it is invoked.
 */
package com.eldezo.driverApp.frictionfree.osl.activesessionV2

class OslActiveSessionStateToolbarBackHandler(private val viewModel: OslActiveSessionViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onToolbarBackClick()
    }
}
