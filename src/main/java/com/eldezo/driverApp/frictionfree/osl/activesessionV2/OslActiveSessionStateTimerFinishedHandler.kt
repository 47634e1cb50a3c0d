/*
 * Callback that calls the view model's onTimerFinished each time it is invoked.
 */
package com.eldezo.driverApp.frictionfree.osl.activesessionV2

class OslActiveSessionStateTimerFinishedHandler(private val viewModel: OslActiveSessionViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onTimerFinished()
    }
}
