/*
 * Function object that forwards a summary section name to the view model's impression tracking.
 */
package com.eldezo.driverApp.checkout.checkout.dtc

internal class CheckoutSummarySectionTracker(
    private val viewModel: DTCCheckoutViewModel
) : (String) -> Unit {
    override fun invoke(sectionName: String) {
        viewModel.trackSectionImpression(sectionName)
    }
}
