/*
 * Turns each ticket preview request state into view model updates. On success the preview is
 * stored on the view model, then either matched against the previously selected rate, used to
 * close the screen when no quotes came back, or mapped into a fresh rate list; loading is then
 * cleared and the refresh timer restarted. On error, loading is cleared and an offline or generic
 * preview error dialog is put into the display state. All work reads and writes
 * OslStartSessionViewModel's preview, selected rate and state flows.
 */
package com.eldezo.driverApp.frictionfree.osl.startsessionV2

import com.seltenex.android.sdk.ticket.preview.TicketPreview
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.core.util.isNetworkConnectionError

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Handles Loading preview success and error states and their respective UIs using LoadPreviewCollector
 */

internal class LoadPreviewCollector(
    private val viewModel: OslStartSessionViewModel,
    private val createRates: Boolean,
    private val scope: CoroutineScope,
) : FlowCollector<RequestState<TicketPreview>> {

    /**
     * Only Success and Error act; any other request state falls through to the empty branch.
     */
    override suspend fun emit(result: RequestState<TicketPreview>) {
        when (result) {
            is RequestState.Success -> {
                // Stored first because every later step reads viewModel.ticketPreview rather than
                // result.data.
                viewModel.ticketPreview = result.data

                // The coupon step runs only when createRates is set, and before any rate matching
                // or rebuilding.
                if (createRates) {
                    viewModel.applyCouponFromTicketPreviewIfValid(
                        viewModel.ticketPreview
                    )
                }

                val selectedRate = viewModel.selectedRate
                // Null when there is no selected rate, any link in the chain is null, or the
                // option list is empty.
                val onDemandOption =
                    selectedRate?.quoteAndPricingModel
                        ?.quote?.onDemandOptions?.firstOrNull()

                // Branch order matters: a selected rate wins even if the quotes are empty, in
                // which case nothing in this block happens. Empty quotes close the screen only
                // when no rate was selected.
                when {
                    selectedRate != null -> {
                        if (viewModel.ticketPreview.quotes.isNotEmpty() && onDemandOption != null) {
                            // Non-custom quotes refresh the rates UI and reselect the matching
                            // quote; custom quotes are reloaded instead.
                            if (!viewModel.isCustomQuote()) {
                                viewModel.ticketPreview.quotes
                                    .map(viewModel.quoteMapper::map)
                                    .also { oslRates ->
                                        viewModel.updateRatesUI(oslRates)

                                        // Example: if the old option matches the first on-demand
                                        // option of the third mapped quote, that quote is
                                        // converted and selected; if no quote matches, the rate
                                        // unavailable dialog is shown.
                                        oslRates
                                            .firstOrNull { preview ->
                                                viewModel.matches(
                                                    preview.onDemandOptions[0],
                                                    onDemandOption
                                                )
                                            }?.let { preview ->
                                                viewModel.onRateSelected(
                                                    viewModel.convertQuoteToRate(
                                                        preview,
                                                        1,
                                                    )
                                                )
                                            } ?: run {
                                            viewModel._oslStartSessionDisplayState.update {
                                                it.copy(
                                                    oslErrorDetails = viewModel.createOslErrorDialog(
                                                        title = R.string.title_preview_error,
                                                        message = com.eldezo.driverApp.frictionfree.R.string.error_sorryRateIsUnavailable
                                                    )
                                                )
                                            }
                                        }
                                    }
                            } else {
                                viewModel.reloadCustomQuote()
                            }
                        }
                    }

                    viewModel.ticketPreview.quotes.isEmpty() -> {
                        viewModel._oslStartSessionDisplayEvent.update {
                            OSLStartSessionEvent.CloseActivityWithRatesEmpty(viewModel.locationModel)
                        }
                    }

                    else -> {
                        viewModel.ticketPreview.quotes
                            .map(viewModel.quoteMapper::map)
                            .also { quotes ->
                                viewModel.createRates(
                                    oslRates = quotes,
                                )
                            }
                    }
                }

                // Runs independently of the branch above, so with createRates and any quotes the
                // rate list is rebuilt from the mapped quotes.
                if (createRates && viewModel.ticketPreview.quotes.isNotEmpty()) {
                    viewModel.ticketPreview.quotes
                        .map(viewModel.quoteMapper::map)
                        .also { quotes ->
                            viewModel.createRates(
                                oslRates = quotes,
                            )
                        }
                }

                // Syncing and display refresh are skipped on an empty quote list, while loading is
                // cleared and the refresh timer started after every success.
                if (viewModel.ticketPreview.quotes.isNotEmpty()) {
                    viewModel.syncDataToInterfaces()
                    viewModel.updateDisplayDetails()
                }
                viewModel.setLoadingState(false)
                viewModel.initRefreshTimer()
            }

            is RequestState.Error -> {
                viewModel.setLoadingState(false)
                // A network connection error gets the offline dialog with no icon; any other
                // throwable gets the car error icon and the generic preview message.
                val error = if (isNetworkConnectionError(result.throwable)) {
                    viewModel.createOslErrorDialog(
                        errorIcon = null,
                        title = R.string.title_offline,
                        message = R.string.error_networkProblem
                    )
                } else {
                    viewModel.createOslErrorDialog(
                        errorIcon = R.drawable.bg_car_error,
                        title = R.string.title_preview_error,
                        message = R.string.msg_previewError
                    )
                }

                // Only oslErrorDetails changes; the rest of the display state is kept by copy.
                viewModel._oslStartSessionDisplayState.update {
                    it.copy(
                        oslErrorDetails = error
                    )
                }
            }

            else -> {}
        }
    }
}
