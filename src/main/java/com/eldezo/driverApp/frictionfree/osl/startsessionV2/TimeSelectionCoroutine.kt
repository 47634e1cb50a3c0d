/*
 * Applies a newly chosen time. With the validate button off and loading shown, it saves the
 * selected rate's current end time as previousEndTime and asks for a quote starting at
 * newEndDateTime. It then either shows an unavailable error, or confirms the time and rebuilds the
 * rates from that single quote.
 */
package com.eldezo.driverApp.frictionfree.osl.startsessionV2

import com.eldezo.driverApp.core.util.getFormattedTime

class TimeSelectionCoroutine(
    private val viewModel: OslStartSessionViewModel
) {
    suspend operator fun invoke() {
        viewModel.setValidateButtonEnabled(isEnabled = false)
        viewModel.setLoadingState(isLoading = true)

        val endDateTime =
            viewModel.selectedRate?.quoteAndPricingModel?.quote?.onDemandOptions?.firstOrNull()?.endDateTime
        // The time is formatted in the location model's timezone, falling back to the ticket's. It
        // is null when the selected rate has no on-demand option.
        viewModel.previousEndTime =
            if (endDateTime == null) {
                null
            } else {
                getFormattedTime(
                    dateTime = endDateTime,
                    zoneId = viewModel.locationModel?.timezone
                        ?: viewModel.ticket?.location?.timezone
                )
            }

        val newQuote =
            viewModel.createNewQuote(startDateTime = viewModel.newEndDateTime)
        if (newQuote == null) {
            viewModel.showTimeUnavailableStartError()
        } else {
            viewModel.confirmNewTimeSelection()
            viewModel.createRates(listOf(newQuote))
            if (viewModel.isExtend) {
                viewModel.syncDataToInterfaces()
            }
        }
        // This runs after both branches, so loading is cleared either way, but the validate button
        // is not re-enabled here.
        viewModel.updateDisplayDetails()
        viewModel.setLoadingState(isLoading = false)
    }
}
