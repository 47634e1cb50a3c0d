/*
 * Forwards a section title to the view model's section impression tracking.
 */
package com.eldezo.driverApp.frictionfree.osl.startsessionV2

class OptionalAddOnsSectionTracker(
    private val viewModel: OslStartSessionViewModel
) {
    operator fun invoke(title: String) = viewModel.trackSectionImpression(sectionName = title)
}
