/*
 * Callback that calls the view model's onTurnOnNotificationsClick each time it is invoked.
 */
package com.eldezo.driverApp.frictionfree.osl.activesessionV2

class TurnOnNotificationsClickHandler(private val viewModel: OslActiveSessionViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onTurnOnNotificationsClick()
    }
}
