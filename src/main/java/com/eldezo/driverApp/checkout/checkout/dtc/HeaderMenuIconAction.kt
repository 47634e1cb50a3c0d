/*
 * Function object that forwards a header menu icon tap to the view model.
 */
package com.eldezo.driverApp.checkout.checkout.dtc

internal class HeaderMenuIconAction(
    private val viewModel: DTCCheckoutViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.menuIconClick()
    }
}
