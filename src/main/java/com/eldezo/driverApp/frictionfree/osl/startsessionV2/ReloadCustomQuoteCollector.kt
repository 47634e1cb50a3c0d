/*
 * Handles a reload of custom quotes. A non-empty successful list rebuilds the rates and restarts
 * the custom rate refresh timer as a countdown. An empty list instead puts a rate-unavailable
 * error into the display state.
 */
package com.eldezo.driverApp.frictionfree.osl.startsessionV2

import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.util.RequestState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class ReloadCustomQuoteCollector(
    private val viewModel: OslStartSessionViewModel
) : FlowCollector<RequestState<List<QuoteModel>>> {
    override suspend fun emit(value: RequestState<List<QuoteModel>>) {
        // Non-success states, including errors, are ignored here, so the current rates and display
        // stay as they were.
        if (value is RequestState.Success<List<QuoteModel>>) {
            if (value.data.isNotEmpty()) {
                viewModel.createRates(value.data)
                // The timer restarts only after the rates are rebuilt from the fresh quotes.
                viewModel.initCustomRateRefreshTimer(isCountDown = true)
            } else {
                viewModel._oslStartSessionDisplayState.update {
                    it.copy(
                        errorUI = viewModel.createOslErrorDialog(
                            errorCode = R.string.title_preview_error,
                            errorDescription = com.eldezo.driverApp.frictionfree.R.string.error_sorryRateIsUnavailable
                        )
                    )
                }
            }
        }
    }
}
