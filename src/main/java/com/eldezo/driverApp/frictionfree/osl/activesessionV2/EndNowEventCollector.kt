/*
 * Turns a quote request result into a ShowCheckoutEarlyDialog event that carries the view model's
 * ticket and, on success, the quote.
 */
package com.eldezo.driverApp.frictionfree.osl.activesessionV2

import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.util.RequestState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class EndNowEventCollector(private val viewModel: OslActiveSessionViewModel) : FlowCollector<RequestState<QuoteModel>> {
    override suspend fun emit(value: RequestState<QuoteModel>) {
        // Loading and Error both give a null quote, so the dialog event is still emitted, just
        // without one.
        val quoteModel = (value as? RequestState.Success)?.data
        // The previous event value is ignored and replaced outright.
        viewModel._oslActiveSessionEvent.update { oslActiveSessionEvent ->
            OSLActiveSessionEvent.ShowCheckoutEarlyDialog(
                viewModel.ticket,
                quoteModel
            )
        }
    }
}
