/*
 * Function object that forwards a header section name to impression tracking.
 */
package com.eldezo.driverApp.checkout.checkout.dtc

internal class HeaderSectionTracker(
    private val viewModel: DTCCheckoutViewModel
) : (String) -> Unit {
    override fun invoke(sectionName: String) {
        viewModel.trackSectionImpression(sectionName)
    }
}
