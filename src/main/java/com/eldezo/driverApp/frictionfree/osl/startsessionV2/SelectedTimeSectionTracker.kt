/*
 * Forwards a section name to the view model's section impression tracking.
 */
package com.eldezo.driverApp.frictionfree.osl.startsessionV2

class SelectedTimeSectionTracker(
    private val viewModel: OslStartSessionViewModel
) {
    operator fun invoke(sectionName: String) = viewModel.trackSectionImpression(sectionName)
}
