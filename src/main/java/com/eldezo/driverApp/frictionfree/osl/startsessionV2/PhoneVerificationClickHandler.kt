/*
 * Lets callers trigger the view model's phone verification click handling as a function call.
 */
package com.eldezo.driverApp.frictionfree.osl.startsessionV2

class PhoneVerificationClickHandler(
    private val viewModel: OslStartSessionViewModel
) {
    operator fun invoke() = viewModel.onVerifyPhoneClick()
}
