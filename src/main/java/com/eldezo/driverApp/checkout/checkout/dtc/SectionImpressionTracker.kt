/*
 * Adapts a section name callback into the view model's section impression tracking.
 */
package com.eldezo.driverApp.checkout.checkout.dtc

internal class SectionImpressionTracker(
    private val viewModel: DTCCheckoutViewModel,
) : (String) -> Unit {
    override fun invoke(section: String) {
        viewModel.trackSectionImpression(section)
    }
}
