/*
 * Forwards a section title to the view model's section impression tracking as a callable.
 */
package com.eldezo.driverApp.frictionfree.osl.startsessionV2

class PhoneVerificationSectionTracker(
    private val viewModel: OslStartSessionViewModel
) {
    operator fun invoke(sectionTitle: String) = viewModel.trackSectionImpression(sectionName = sectionTitle)
}
