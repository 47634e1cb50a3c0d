/*
 * Runs the steps for picking a rate. It logs the tier click, clears earlier selections, records
 * the rate, logs a second click named by whether the quote has on-demand options, then refreshes
 * interfaces, display details and the preview, in that order.
 */
package com.eldezo.driverApp.frictionfree.osl.startsessionV2

import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.baseapp.compose.models.Rate

class RateSelectionCoroutine(
    private val viewModel: OslStartSessionViewModel,
    private val rate: Rate
) {
    suspend operator fun invoke() {
        viewModel.trackButtonClick(uiElementContent = "RateTier", position = rate.position, hashMap = hashMapOf())
        viewModel.resetSelections()
        viewModel.onRateSelected(rate)

        val quoteModel = rate.quoteAndPricingModel?.quote
        // A null quoteAndPricingModel or quote counts as having no on-demand options, which gives
        // a SelectRate click.
        if (quoteModel?.onDemandOptions != null) {
            viewModel.trackButtonClick(
                uiElementContent = "ParkingRate",
                position = rate.position, hashMap = hashMapOf()
            )
        } else {
            viewModel.trackButtonClick(
                uiElementContent = "SelectRate",
                position = rate.position, hashMap = hashMapOf()
            )
        }

        viewModel.syncDataToInterfaces()
        viewModel.updateDisplayDetails()
        viewModel.loadPreview()
    }
}
